/*
 * Only declares fields: a context, a handler, an executor, three raw maps, and two static members
 * shared across instances.
 */
package com.google.android.gms.common.images;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.qq;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ImageManager {

	Context context;
	Map callbackMap;
	Handler handler;
	Map bitmapMap;
	ExecutorService executor;
	Map taskMap;
	qq bitmapCache;
	/**
	 * Static and final, so every instance shares this one lock object.
	 */
	static final Object lock = new Object();
	b callback;
	static HashSet uriSet = new HashSet();

}
