package com.prisalor.womanlogbaby.utils;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Puts the bound service into owner.scheduleService, then runs the daily reschedule that a call
 * before the connection missed, and clears it on disconnect. The binder must
 * be a ScheduleBinder, or the cast throws ClassCastException.
 */
final class ScheduleServiceConnection implements ServiceConnection 
{
	final NotificationScheduler owner;
	
	ScheduleServiceConnection(NotificationScheduler owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onServiceConnected(ComponentName className, IBinder binder) 
	{
		owner.scheduleService = ((ScheduleBinder)binder).getService();
		owner.reschedule(false);
	}

	@Override
	public final void onServiceDisconnected(ComponentName className) {
		owner.scheduleService = null;
	}
}
