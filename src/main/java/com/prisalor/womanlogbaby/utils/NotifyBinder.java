/*
 * Binder that holds a WLBNotifyService reference readable from within this package.
 */
package com.prisalor.womanlogbaby.utils;

import android.os.Binder;

final public class NotifyBinder extends Binder
{
	final WLBNotifyService service;

	public NotifyBinder(WLBNotifyService service)
	{
		super();
		this.service = service;
	}
}
