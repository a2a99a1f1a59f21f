package com.prisalor.womanlogbaby.model;

import java.util.ArrayList;
import java.util.Iterator;

import org.a.a.b_2;

import com.prisalor.womanlogbaby.utils.SettingsStore;

/**
 * Exactly one of phase and doctor is set, and type follows from which one it is.
 */
public final class AlarmNotification
{
    public b_2 alarmTime;
    public Baby baby;
    public DevelopmentPhase phase;
    public Doctor doctor;
    public AlarmType type;

    public AlarmNotification(b_2 time, Baby baby1, DevelopmentPhase developmentphase, Doctor doctor1)
    {
        alarmTime = (b_2)com.google.b.a.a.a(time);
        baby = (Baby)com.google.b.a.a.a(baby1);
        com.google.b.a.a.a(developmentphase != null && doctor1 == null || developmentphase == null && doctor1 != null);
        phase = developmentphase;
        doctor = doctor1;
        AlarmType alarmtype;
        if(phase != null)
            alarmtype = AlarmType.DEVELOPMENT_PHASE_NOTIFICATION_ALARM;
        else
            alarmtype = AlarmType.DOCTOR_APPOINTMENT_NOTIFICATION_ALARM;
        type = alarmtype;
    }

    /**
     * alarmOffset combines the days setting with whether today's notification time has passed. For
     * example, 3 days gives 3 after that time and 2 before it. A baby whose phase lookup returns
     * null, or whose phase has no next phase, gets no alarm.
     */
    public static ArrayList buildNotifications()
    {
        ArrayList arraylist = new ArrayList();
        b_2 notificationTime = SettingsStore.getDateSetting("settings_phase_notifications_time");
        int i = 0;
        // 1 when today's notification time has already passed
        if (new b_2().k(notificationTime.r()).a(new b_2()))
            i = 1;

        int notificationDays = SettingsStore.getIntSetting("settings_phase_notifications_days");
        int alarmOffset = i + (notificationDays - 1);

        Baby baby1;
        for( Iterator iterator = Baby.listAll(false).iterator(); iterator.hasNext(); )
        {
            baby1 = (Baby)iterator.next();
            DevelopmentPhase developmentphase = DevelopmentPhase.getPhaseAt(baby1.birthDate, new b_2().c(alarmOffset));

            if (developmentphase != null){
                DevelopmentPhase developmentphaseNext = developmentphase.getNext();
                if (developmentphaseNext != null) {
                    b_2 alarmTime1 = developmentphaseNext.getStartDate(baby1.birthDate).e(notificationDays).k(notificationTime.r());
                    arraylist.add(new AlarmNotification(alarmTime1, baby1, developmentphaseNext, null));
                }
            }
        }

        return arraylist;
    }
}
