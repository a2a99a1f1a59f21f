/*
 * Lists the two kinds of alarm; AlarmNotification picks one by whether it holds a phase or a
 * doctor.
 */
package com.prisalor.womanlogbaby.model;

public enum AlarmType
{
    DEVELOPMENT_PHASE_NOTIFICATION_ALARM,
    DOCTOR_APPOINTMENT_NOTIFICATION_ALARM;
    
    private AlarmType()
    {
    }
}
