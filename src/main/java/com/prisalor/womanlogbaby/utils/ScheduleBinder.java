/*
 * Binder from the schedule service. ScheduleServiceConnection casts to it and calls getService to
 * reach the service instance.
 */
package com.prisalor.womanlogbaby.utils;

import android.os.Binder;

final public class ScheduleBinder extends Binder
{
	final WLBNotifyScheduleService service;

	public ScheduleBinder(WLBNotifyScheduleService service)
	{
		super();
		this.service = service;
	}
	
	public final WLBNotifyScheduleService getService()
	{
		return service;
	}
}
