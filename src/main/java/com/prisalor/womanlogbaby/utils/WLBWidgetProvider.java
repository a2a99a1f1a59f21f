package com.prisalor.womanlogbaby.utils;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.MainActivity;
import com.prisalor.womanlogbaby.ViewIdResources;

/**
 * The home-screen widget: a list of the babies and their coming events filled by
 * WLBWidgetService. A tap opens MainActivity with the row's P_BABY_ID and P_DATE extras.
 */
public final class WLBWidgetProvider extends AppWidgetProvider
{
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
	{
		for(int appWidgetId : appWidgetIds)
		{
			RemoteViews views = new RemoteViews(context.getPackageName(), LayoutResources.widget);
			views.setRemoteAdapter(ViewIdResources.baby_parameter_list, new Intent(context, WLBWidgetService.class));
			views.setEmptyView(ViewIdResources.baby_parameter_list, ViewIdResources.empty_view);
			views.setPendingIntentTemplate(ViewIdResources.baby_parameter_list,
					PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));
			appWidgetManager.updateAppWidget(appWidgetId, views);
		}
		// The daily update also reloads the rows, so ages and the coming events move on.
		appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, ViewIdResources.baby_parameter_list);
	}
}
