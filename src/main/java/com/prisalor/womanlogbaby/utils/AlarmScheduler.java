/*
 * Schedules one AlarmNotification when run() is called. It builds a WLBNotifyService intent that
 * carries the alarm kind, the phase code or doctor appointment id, the alarm time and the baby id,
 * and registers it with AlarmManager as a single alarm. Any type other than
 * DEVELOPMENT_PHASE_NOTIFICATION_ALARM is handled as a doctor appointment, so in that case
 * notification.doctor must be set.
 */
package com.prisalor.womanlogbaby.utils;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.prisalor.womanlogbaby.model.AlarmNotification;
import com.prisalor.womanlogbaby.model.AlarmType;

public final class AlarmScheduler implements Runnable 
{
	final private Context context;
	private final AlarmManager alarmManager;
	private final AlarmNotification notification;
	
	/**
	 * Guava's checkNotNull makes a null context or notification throw NullPointerException here
	 * rather than later in run().
	 */
	public AlarmScheduler(Context context, AlarmNotification notification)
	{
		checkNotNull(context);
		checkNotNull(notification);
		this.context = context;
        alarmManager =(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        this.notification = notification;				
	}
	
	@Override
	public final void run()
	{
		Intent mIntent = new Intent(context, WLBNotifyService.class);
		if (notification.type == AlarmType.DEVELOPMENT_PHASE_NOTIFICATION_ALARM) 
		{
			mIntent.putExtra("com.prisalor.womanlogbaby.service.INTENT_TYPE", "development_phase");
			mIntent.putExtra("com.prisalor.womanlogbaby.service.INTENT_DEV_PHASE_CODE", notification.phase.getCode());
		} 
		else 
		{
			mIntent.putExtra("com.prisalor.womanlogbaby.service.INTENT_TYPE", "doctor_appointment");
			mIntent.putExtra("com.prisalor.womanlogbaby.service.INTENT_DOC_APPOINTMENT_ID", notification.doctor.getId());
		}
		mIntent.putExtra("com.prisalor.womanlogbaby.service.INTENT_DATETIME", notification.alarmTime.getMillis());
		    		    				    		   		    				    		
		mIntent.putExtra("com.prisalor.womanlogbaby.service.INTENT_BABY_ID", notification.baby.getId());
				
		// Even request codes belong to phase alarms, odd ones to doctor appointments
		PendingIntent pIntent = PendingIntent.getService(context, 
														notification.type == AlarmType.DEVELOPMENT_PHASE_NOTIFICATION_ALARM ? 
																		(int)notification.baby.getId()*2 : (int)notification.doctor.getId()*2+1, mIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		
		// RTC fires at the wall-clock time of alarmTime and does not wake the device.
		// FLAG_CANCEL_CURRENT above replaces any earlier pending alarm with the same request code.
		// For example, baby id 3 gives code 6 and doctor id 3 gives code 7.
		alarmManager.set(AlarmManager.RTC, notification.alarmTime.getMillis(), pIntent);
	}
}
