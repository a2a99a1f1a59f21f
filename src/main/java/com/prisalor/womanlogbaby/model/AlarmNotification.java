/*
 * Builds reminder alarms that go off a set number of days before each baby's next development
 * phase begins. Each AlarmNotification pairs a time and a baby with exactly one of a phase or a
 * doctor, and its type follows from which one is set. buildNotifications reads a time of day and a
 * lead in days from SettingsStore. It finds the phase each baby from Baby.listAll(false) is in at
 * the end of that lead, then schedules an alarm for the phase after it.
 */
package com.prisalor.womanlogbaby.model;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.joda.time.DateTime;

import com.prisalor.womanlogbaby.utils.SettingsStore;

public final class AlarmNotification
{
    public DateTime alarmTime;
    public Baby baby;
    public DevelopmentPhase phase;
    public Doctor doctor;
    public AlarmType type;

    public AlarmNotification(DateTime time, Baby baby, DevelopmentPhase phase, Doctor doctor)
    {
        alarmTime = checkNotNull(time);
        this.baby = checkNotNull(baby);
        // Exactly one of phase and doctor must be non-null; passing both or neither throws
        // IllegalArgumentException.
        checkArgument(phase != null && doctor == null || phase == null && doctor != null);
        this.phase = phase;
        this.doctor = doctor;
        if(phase != null)
            type = AlarmType.DEVELOPMENT_PHASE_NOTIFICATION_ALARM;
        else
            type = AlarmType.DOCTOR_APPOINTMENT_NOTIFICATION_ALARM;
    }

    public static ArrayList<AlarmNotification> buildNotifications()
    {
        ArrayList<AlarmNotification> notifications = new ArrayList<AlarmNotification>();
        DateTime notificationTime = SettingsStore.getDateSetting("settings_phase_notifications_time");
        int i = 0;
        // 1 when today's notification time has already passed
        if (new DateTime().withMillisOfDay(notificationTime.getMillisOfDay()).isBefore(new DateTime()))
            i = 1;

        int notificationDays = SettingsStore.getIntSetting("settings_phase_notifications_days");
        // The number of days ahead at which to look up the current phase. With 3 notification days
        // and today's time already passed, this is 1 + (3 - 1) = 3.
        int alarmOffset = i + (notificationDays - 1);

        Baby baby;
        for( Iterator iterator = Arrays.asList(Baby.listAll(false)).iterator(); iterator.hasNext(); )
        {
            baby = (Baby)iterator.next();
            // A null phase, or a phase with no next phase, skips the baby, so that baby gets no
            // alarm.
            DevelopmentPhase phase = DevelopmentPhase.getPhaseAt(baby.birthDate, new DateTime().plusDays(alarmOffset));

            if (phase != null){
                DevelopmentPhase nextPhase = phase.getNext();
                if (nextPhase != null) {
                    // The alarm falls notificationDays before the next phase starts, at the
                    // configured time of day. With 3 days, it rings three days before that start.
                    DateTime alarmTime = nextPhase.getStartDate(baby.birthDate).minusDays(notificationDays).withMillisOfDay(notificationTime.getMillisOfDay());
                    notifications.add(new AlarmNotification(alarmTime, baby, nextPhase, null));
                }
            }
        }

        return notifications;
    }
}
