/*
 * Binder that holds a WLBBootService reference readable from within this package.
 */
package com.prisalor.womanlogbaby.utils;

import android.os.Binder;

final public class BootBinder extends Binder {
	final WLBBootService service;

	public BootBinder(WLBBootService service) {
		super();
		this.service = service;
	}
}
