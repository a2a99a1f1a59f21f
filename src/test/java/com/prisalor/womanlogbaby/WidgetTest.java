/*
 * Checks the home-screen widget's list and where a row tap leads. The test creates the widget
 * through ShadowAppWidgetManager, then showRows fills the widget's ListView from
 * WLBWidgetService's factory, applying each RemoteViews row against the list. Two stored babies
 * plus one doctor visit three days ahead give five rows: the baby rows first, then events nearest
 * first. Tapping the doctor row starts MainActivity. That intent is then fed into a real
 * MainActivity, which must make the visit's baby the default and start DayActivity at the visit's
 * end date.
 */
package com.prisalor.womanlogbaby;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Doctor;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.utils.SettingsStore;
import com.prisalor.womanlogbaby.utils.WLBWidgetProvider;
import com.prisalor.womanlogbaby.utils.WLBWidgetService;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The home-screen widget lists the babies and their coming events; a row tap opens MainActivity on
 * that row's baby and date.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest
{
	@Test
	public void widgetListsBabiesAndEventsAndARowOpensThatBabyAndDay()
	{
		Context app = RuntimeEnvironment.getApplication();
		AppHost.storeBaby("Ann");
		Baby ben = AppHost.storeBaby("Ben");
		// The second baby's doctor visit, three days ahead, is the only event that is not a
		// birthday, so it sorts before the one-month birthdays.
		Doctor doctor = (Doctor) Parameter.createParameter(-1L, "doctor", ben.getId());
		doctor.setDateTime(new DateTime().plusDays(3));
		doctor.insert();

		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		ListView list = (ListView) widgets.getViewFor(widgets.createWidget(WLBWidgetProvider.class, LayoutResources.widget))
				.findViewById(ViewIdResources.baby_parameter_list);
		List<View> rows = showRows(list, Robolectric.setupService(WLBWidgetService.class)
				.onGetViewFactory(new Intent(app, WLBWidgetService.class)));
		assertEquals("Ann", text(rows.get(0), ViewIdResources.baby_name));
		assertEquals("Ben", text(rows.get(1), ViewIdResources.baby_name));
		assertEquals(5, rows.size()); // then the doctor and the two babies' one-month birthdays
		int event = 2; // nearest first
		// An event row carries both the entry's info text and the name of its baby.
		assertEquals(doctor.getInfo(), text(rows.get(event), ViewIdResources.parameter_text));
		assertEquals("Ben", text(rows.get(event), ViewIdResources.baby_name));

		// The click passes the row view itself and its position, so the list's click handling sees
		// the row exactly as shown.
		list.performItemClick(list.getChildAt(event), event, 0);
		Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
		AppHost.bindServices();
		// MainActivity needs bound services and a first-launch date before setup, the same state
		// the other main-screen tests prepare.
		SettingsStore.putDateSetting("settings_first_launch_datetime", new DateTime());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
		// Opening MainActivity from the tap switched the default baby to the one on the tapped
		// row.
		assertEquals(ben.getId(), Baby.getDefault().getId());
		Intent day = shadowOf(main).getNextStartedActivity();
		assertEquals(DayActivity.class.getName(), day.getComponent().getClassName());
		// The DayActivity intent holds the doctor entry's end date as millis under EXTRA_DATE. The
		// 0 default would make the check fail if the extra were missing.
		assertEquals(doctor.getEndDate().getMillis(), day.getLongExtra(DayActivity.EXTRA_DATE, 0L));
	}

	/**
	 * What the launcher does with a collection widget: asks the factory for its rows, marks each as
	 * a collection item and shows it in the widget's list.
	 */
	private static List<View> showRows(ListView list, RemoteViewsService.RemoteViewsFactory factory)
	{
		// onCreate comes before onDataSetChanged, so the factory has loaded its data when getCount
		// and getViewAt are called.
		factory.onCreate();
		factory.onDataSetChanged();
		final List<View> rows = new ArrayList<View>();
		for (int i = 0; i < factory.getCount(); i++) {
			RemoteViews row = factory.getViewAt(i);
			ReflectionHelpers.callInstanceMethod(row, "addFlags", ClassParameter.from(int.class, 2));
			// Each row is inflated with the list as parent, so it takes the list's context and
			// layout params.
			rows.add(row.apply(list.getContext(), list));
		}
		// The adapter hands back the prebuilt row views and ignores convertView, so each position
		// always shows its own row.
		list.setAdapter(new BaseAdapter() {
			public int getCount() { return rows.size(); }
			public Object getItem(int position) { return rows.get(position); }
			public long getItemId(int position) { return position; }
			public View getView(int position, View convertView, ViewGroup parent) { return rows.get(position); }
		});
		// Without a measure and layout, the ListView creates no child views, and getChildAt in the
		// test would return null.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 1600);
		shadowOf(Looper.getMainLooper()).idle();
		return rows;
	}

	private static String text(View row, int id)
	{
		// Throws a NullPointerException if the row has no view with that id.
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
