package com.prisalor.womanlogbaby;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.prisalor.womanlogbaby.utils.WLBNotifyScheduleService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the device does for the app and Robolectric does not: bindService reaches the real
 * WLBNotifyScheduleService.
 */
public final class AppHost
{
	public static void bindServices()
	{
		Application app = RuntimeEnvironment.getApplication();
		WLBNotifyScheduleService service = Robolectric.setupService(WLBNotifyScheduleService.class);
		shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName(app, WLBNotifyScheduleService.class), service.onBind(null));
	}
}
