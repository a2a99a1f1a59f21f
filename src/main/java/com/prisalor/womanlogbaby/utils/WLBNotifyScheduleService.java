package com.prisalor.womanlogbaby.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.prisalor.womanlogbaby.model.AlarmNotification;

/**
 * Bound by NotificationScheduler, which hands it each notification to set an alarm for.
 */
public final class WLBNotifyScheduleService extends Service
{
	@Override
	public IBinder onBind(Intent intent)
	{
		return new ScheduleBinder(this);
	}

	public void schedule(AlarmNotification notification)
	{
		new AlarmScheduler(this, notification).run();
	}
}
