/*
 * Supplies the rows of a collection app widget: one row per baby, followed by one row per upcoming
 * event, where events are parameters from the start of today to three years ahead plus each baby's
 * birthdays within the next month. onDataSetChanged rebuilds the baby array and the event list and
 * sorts events by start date. getCount, getItemId and getViewAt then index one combined list in
 * which positions below babies.length are babies and the rest are events. Each row carries a
 * fill-in intent with the baby id, and event rows also carry the event's end date in milliseconds.
 */
package com.prisalor.womanlogbaby.utils;

import android.annotation.TargetApi;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.prisalor.womanlogbaby.DimensionResources;
import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Birthday;
import com.prisalor.womanlogbaby.model.TimelineItem;
import com.prisalor.womanlogbaby.model.Parameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.joda.time.DateTime;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
final class BabyWidgetFactory implements RemoteViewsService.RemoteViewsFactory {

	private Context context;
	private int appWidgetId;
	/**
	 * Reused across refreshes: cleared and refilled in onDataSetChanged rather than replaced.
	 */
	private ArrayList<TimelineItem> events = new ArrayList<TimelineItem>();
	private DateTime today;
	private boolean hasMultipleBabies;
	private Baby[] babies;

	public BabyWidgetFactory(Context context, Intent intent) {

		this.context = context;
		this.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
	}

	@Override
	public void onCreate() {

	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void onDataSetChanged() {

		// Midnight of today, so parameters recorded earlier today still fall inside the query
		// range.
		today = new DateTime().withTimeAtStartOfDay();

		// Decides whether event rows show the baby name; it comes from its own listAll call,
		// separate from the array stored below.
		hasMultipleBabies = Baby.listAll(false).length > 1;
		
		// Retrieve available babies
		babies = Baby.listAll(false);

		events.clear();
		events.addAll(Arrays.asList(Parameter.findByDateRange(today, new DateTime().plusYears(3))));
		// Birthdays only reach one month ahead, while parameters reach three years ahead.
		for (Baby baby : babies) events.addAll(Birthday.generateBirthdays(baby, today, new DateTime().plusMonths(1)));
		// Ascending by start date, so the nearest event comes right after the baby rows.
		Collections.sort(events, new EventDateComparator(this));
	}

	@Override
	public int getCount() {

		// Babies come first, then events: with 2 babies and 5 events the count is 7, and position
		// 3 maps to events.get(1).
		return (babies == null ? 0 : babies.length) + (events != null ? events.size() : 0);
	}

	@Override
	public boolean hasStableIds() {

		return false;
	}

	@Override
	public int getViewTypeCount() {

		// Two layouts: baby rows (type 0) and event rows (type 1).
		return 2;
	}

	@Override
	public RemoteViews getLoadingView() {

		// A null loading view lets the widget host show its default loading view.
		return null;
	}

	@Override
	public long getItemId(int position) {

		final int itemType = itemTypeAt(position);

		long id;

		if (itemType == 0) {
			id = babies[position].getId();
		}
		else {
			TimelineItem event = events.get(position - babies.length);
			// Every birthday gets id 0, so birthday rows share one id; hasStableIds returns false.
			id = event.getTypeName().equals("birthday") ? 0 : event.getId();
		}

		return id;
	}

	private int itemTypeAt(int position) {

		// Reads babies.length, so onDataSetChanged must have run before getItemId or getViewAt.
		return position < babies.length ? 0 : 1;
	}

	@Override
	public RemoteViews getViewAt(int position) {

		RemoteViews rowView;

		final int itemType = itemTypeAt(position);

		if (itemType == 0) {
			Baby baby = babies[position];

			rowView = new RemoteViews(context.getPackageName(), LayoutResources.widget_baby_list_item);

			// The photo is loaded as a square whose side is the action bar height.
			Bitmap babyImage = PhotoUtils.loadPhotoBitmap(baby.getMainPhoto(), Math.round(context.getResources().getDimension(DimensionResources.action_bar_height)), Math.round(context.getResources().getDimension(DimensionResources.action_bar_height)));
			rowView.setImageViewBitmap(ViewIdResources.baby_image, babyImage);
			rowView.setTextViewText(ViewIdResources.baby_name, baby.babyName);
			rowView.setTextViewText(ViewIdResources.baby_age, baby.getAgeText());

			Bundle extras = new Bundle();
			extras.putLong("com.prisalor.womanlogbaby.widget.P_BABY_ID", baby.getId());
			Intent fillInIntent = new Intent();
			fillInIntent.putExtras(extras);
			// Make it possible to distinguish the individual on-click
			// action of a given item
			rowView.setOnClickFillInIntent(ViewIdResources.baby_list_item, fillInIntent);
		}
		else {
			TimelineItem event = events.get(position - babies.length);

			rowView = new RemoteViews(context.getPackageName(), LayoutResources.widget_parameter_list_item);
			// Baby names on event rows only matter when there is more than one baby; otherwise the
			// field is removed from the layout.
			if (hasMultipleBabies) {
				rowView.setViewVisibility(ViewIdResources.baby_name, View.VISIBLE);
				rowView.setTextViewText(ViewIdResources.baby_name, event.getBaby().babyName);
			}
			else rowView.setViewVisibility(ViewIdResources.baby_name, View.GONE);

			// Access icon
			Drawable icon = event.getMonthIcon();
			Bitmap bitmap;
			// RemoteViews takes a Bitmap, so a non-bitmap drawable is rendered into a new ARGB
			// bitmap at its intrinsic size.
			if (icon instanceof BitmapDrawable) bitmap = ((BitmapDrawable) icon).getBitmap();
			else {
				bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				// Set bounds
				icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				// Draw to the canvas
				icon.draw(canvas);
			}

			rowView.setImageViewBitmap(ViewIdResources.parameter_image, bitmap);
			rowView.setTextViewText(ViewIdResources.parameter_text, event.getInfo());
			// Joda style "S-" prints a short date with no time part.
			rowView.setTextViewText(ViewIdResources.parameter_date, org.joda.time.format.DateTimeFormat.forStyle("S-").print(event.getEndDate()));

			Bundle extras = new Bundle();
			extras.putLong("com.prisalor.womanlogbaby.widget.P_BABY_ID", event.getBaby().getId());
			extras.putLong("com.prisalor.womanlogbaby.widget.P_DATE", event.getEndDate().getMillis());
			Intent fillInIntent = new Intent();
			fillInIntent.putExtras(extras);
			// Make it possible to distinguish the individual on-click
			// action of a given item
			rowView.setOnClickFillInIntent(ViewIdResources.parameter_list_item, fillInIntent);
		}

		return rowView;
	}

}
