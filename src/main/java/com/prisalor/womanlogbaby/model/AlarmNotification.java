package com.prisalor.womanlogbaby.model;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.joda.time.DateTime;

import com.prisalor.womanlogbaby.utils.SettingsStore;

/**
 * Exactly one of phase and doctor is set, and type follows from which one it is.
 */
public final class AlarmNotification
{
    public DateTime alarmTime;
    public Baby baby;
    public DevelopmentPhase phase;
    public Doctor doctor;
    public AlarmType type;

    public AlarmNotification(DateTime time, Baby baby1, DevelopmentPhase developmentphase, Doctor doctor1)
    {
        alarmTime = (DateTime)checkNotNull(time);
        baby = (Baby)checkNotNull(baby1);
        checkArgument(developmentphase != null && doctor1 == null || developmentphase == null && doctor1 != null);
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
    public static ArrayList<AlarmNotification> buildNotifications()
    {
        ArrayList<AlarmNotification> arraylist = new ArrayList<AlarmNotification>();
        DateTime notificationTime = SettingsStore.getDateSetting("settings_phase_notifications_time");
        int i = 0;
        // 1 when today's notification time has already passed
        if (new DateTime().withMillisOfDay(notificationTime.getMillisOfDay()).isBefore(new DateTime()))
            i = 1;

        int notificationDays = SettingsStore.getIntSetting("settings_phase_notifications_days");
        int alarmOffset = i + (notificationDays - 1);

        Baby baby1;
        for( Iterator iterator = Arrays.asList(Baby.listAll(false)).iterator(); iterator.hasNext(); )
        {
            baby1 = (Baby)iterator.next();
            DevelopmentPhase developmentphase = DevelopmentPhase.getPhaseAt(baby1.birthDate, new DateTime().plusDays(alarmOffset));

            if (developmentphase != null){
                DevelopmentPhase developmentphaseNext = developmentphase.getNext();
                if (developmentphaseNext != null) {
                    DateTime alarmTime1 = developmentphaseNext.getStartDate(baby1.birthDate).minusDays(notificationDays).withMillisOfDay(notificationTime.getMillisOfDay());
                    arraylist.add(new AlarmNotification(alarmTime1, baby1, developmentphaseNext, null));
                }
            }
        }

        return arraylist;
    }
}
