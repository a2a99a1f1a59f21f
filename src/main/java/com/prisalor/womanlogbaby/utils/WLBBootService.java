/*
 * Runs once after a boot to restore alarms. If phase notifications are enabled, it sets an alarm
 * for each notification that AlarmNotification builds. It then walks every baby's doctor entries
 * and sets a reminder alarm for each one still in the future. Finally it stops itself.
 */
package com.prisalor.womanlogbaby.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.prisalor.womanlogbaby.model.AlarmNotification;
import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Doctor;
import com.prisalor.womanlogbaby.model.Parameter;

/**
 * Started by WLBBootReceiver. A reboot clears every alarm, so this sets the phase alarms again as
 * NotificationScheduler.reschedule does, and the doctor reminders still to come.
 */
public final class WLBBootService extends Service
{
	@Override
	public IBinder onBind(Intent intent)
	{
		return new BootBinder(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		if(SettingsStore.getBooleanSetting("settings_phase_notifications_enabled"))
		{
			for(AlarmNotification notification : AlarmNotification.buildNotifications())
			{
				new AlarmScheduler(this, notification).run();
			}
		}
		for(Baby baby : Baby.listAll(true))
		{
			for(Parameter parameter : Parameter.findByType(baby.getId(), "doctor", true))
			{
				Doctor doctor = (Doctor)parameter;
				// Reminders already past are skipped, so none fire late after the reboot.
				if(doctor.getNotificationTime() != null && doctor.getNotificationTime().isAfterNow())
				{
					new AlarmScheduler(this, new AlarmNotification(doctor.getNotificationTime(), baby, null, doctor)).run();
				}
			}
		}
		stopSelf(startId);
		// Not sticky: all the work is done inside this call, so nothing has to be redone if the
		// process is later killed.
		return START_NOT_STICKY;
	}
}
