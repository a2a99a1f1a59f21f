/*
 * Provides the widget's list rows by creating a BabyWidgetFactory for each request. It also gives
 * the rest of the app a static way to make every placed widget reload its list.
 */
package com.prisalor.womanlogbaby.utils;

import android.annotation.TargetApi;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViewsService;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.ViewIdResources;

/**
 * Hands the widget list its rows through BabyWidgetFactory.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public final class WLBWidgetService extends RemoteViewsService
{
	@Override
	public RemoteViewsFactory onGetViewFactory(Intent intent)
	{
		// The application context is passed rather than the service itself, so the factory does
		// not hold on to the service.
		return new BabyWidgetFactory(getApplicationContext(), intent);
	}

	/**
	 * Makes every placed widget reload its rows.
	 */
	public static void updateWidgets()
	{
		Context context = AppWomanLogBaby.getAppContext();
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		// Finds the ids of every WLBWidgetProvider instance and marks their list data as changed,
		// so their factories load the rows again.
		appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(new ComponentName(context, WLBWidgetProvider.class)), ViewIdResources.baby_parameter_list);
	}
}
