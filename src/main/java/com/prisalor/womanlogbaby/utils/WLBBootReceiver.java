package com.prisalor.womanlogbaby.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives BOOT_COMPLETED and starts WLBBootService to set the alarms again.
 */
public final class WLBBootReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		context.startService(new Intent(context, WLBBootService.class));
	}
}
