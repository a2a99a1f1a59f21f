/*
 * Binds to WLBNotifyScheduleService and, once connected, clears and re-creates the
 * development-phase alarms for every baby. reschedule runs at most once a day unless forced, based
 * on a stored timestamp. It cancels each baby's pending alarm and shown notification under baby id
 * times two, the same even codes AlarmScheduler uses. It then schedules all notifications if the
 * setting allows. ScheduleServiceConnection sets and clears scheduleService and calls
 * reschedule(false) on connect.
 */
package com.prisalor.womanlogbaby.utils;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.model.AlarmNotification;
import com.prisalor.womanlogbaby.model.Baby;

import org.joda.time.DateTime;

import roboguice.util.Ln;

public final class NotificationScheduler 
{
	private boolean bound;

	public NotificationScheduler(Context _context)
	{
		context = _context;
	}
		
	/**
	 * Binding is asynchronous. scheduleService stays null until ScheduleServiceConnection receives
	 * the binder, so a reschedule right after bind does nothing; the connection then runs the daily
	 * one.
	 */
	public void bind()
	{
		Intent mIntent = new Intent(context, WLBNotifyScheduleService.class);
		if(context.bindService(mIntent, connection, Context.BIND_AUTO_CREATE))
		{
			Ln.d("Bind successful");
		}
		else
		{
			Ln.d("Bind failed");				
		}			
		// bound becomes true whichever way bindService answered, and unbind relies on this flag
		// alone.
		bound = true;
	}

	public void unbind()
	{
		if (bound) 
		{
			context.unbindService(connection);
			bound = false;
		}		
	}
	
	private void scheduleAll()
	{		
		for(AlarmNotification notification : AlarmNotification.buildNotifications())
		{
			scheduleService.schedule(notification);
		}
	}
	
	public void reschedule(boolean force)
	{
		// Runs only when the stored time plus one day is before now. If the last run was at 08:00
		// yesterday, a call at 07:59 today is skipped and one at 08:01 runs.
		if(force || SettingsStore.getDateSetting("dev_phase_notifications_last_scheduled").plusDays(1).isBefore(new DateTime()))
		{			
			// With no connected service nothing happens and the timestamp is not updated, so a
			// later call still finds the interval due.
			if(scheduleService != null)
			{
				final AlarmManager alarmManager =(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
			    final NotificationManager notificationManager =(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);				
				Intent intent = new Intent(context, WLBNotifyService.class);
				
				for(Baby baby : Baby.listAll(true))
				{
					alarmManager.cancel(
								PendingIntent.getService(AppWomanLogBaby.getAppContext(), (int)baby.getId()*2, intent, PendingIntent.FLAG_CANCEL_CURRENT)
							);
					// Clears both the alarm and any notification already shown under the same id;
					// baby id 3 gives 6. The bare intent matches AlarmScheduler's intent because
					// PendingIntent matching ignores extras.
					notificationManager.cancel((int)baby.getId()*2);
				}

				if(SettingsStore.getBooleanSetting("settings_phase_notifications_enabled"))
				{
				   	scheduleAll();
				}
				
				// The timestamp is written even when phase notifications are disabled, so the
				// daily interval restarts either way.
				SettingsStore.putDateSetting("dev_phase_notifications_last_scheduled", new DateTime());
			}
		}
		else
		{
			Ln.d("Not enough time has passed to reschedule the notifications");
		}
	}
	
	public Context context;
	
	public WLBNotifyScheduleService scheduleService;
	private ServiceConnection connection = new ScheduleServiceConnection(this); 
}
