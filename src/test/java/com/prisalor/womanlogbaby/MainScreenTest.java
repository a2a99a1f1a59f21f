/*
 * Tests the month view, the day view and the entry editor of the main screen against a stored
 * default baby. The baby was born two months before the first of the current month, so every first
 * of a month is one of its month birthdays. Each activity is built by hand from the intent the
 * previous one started. A change saved in the editor shows in the day view or month only after the
 * test drives that activity through pause, stop, restart, start and resume. Helpers find a month
 * cell by its date tag, count a cell's images, collect its texts and find a type's position in the
 * type grid.
 */
package com.prisalor.womanlogbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Diaper;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.model.ParameterType;
import com.prisalor.womanlogbaby.model.Temperature;
import com.prisalor.womanlogbaby.model.Weight;
import com.prisalor.womanlogbaby.parameters.EditParameterActivity;
import com.prisalor.womanlogbaby.parameters.ParameterTypeDialogFragment;
import com.prisalor.womanlogbaby.utils.SettingsStore;
import com.prisalor.womanlogbaby.views.ParameterView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The main screen: the month of the current baby with its entries and birthdays, a day opened from
 * it, and an entry added, edited and removed there; the day view's refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest
{
	/**
	 * Prefix of the editor's extra keys; the tests read extras by this prefix plus the field name.
	 */
	private static final String EXTRA = "com.prisalor.womanlogbaby.parameters.EditParameterActivity.";
	/** The first of this month: a month birthday of the baby, and never in the future. */
	private final DateTime day = new DateTime().withDayOfMonth(1).withTimeAtStartOfDay();
	private Baby baby;

	@Before
	public void storeBaby()
	{
		AppHost.bindServices();
		// A first launch is stored so the main screen opens on its month and not on the first-run
		// chain.
		SettingsStore.putDateSetting("settings_first_launch_datetime", new DateTime());
		baby = new Baby();
		baby.babyName = "Ann";
		baby.sex = "F";
		baby.bloodTypeCode = "ab_m";
		// Born at 08:00 exactly two months before the first, so both this month's first and last
		// month's first are month birthdays.
		baby.birthDate = day.minusMonths(2).withHourOfDay(8);
		baby.insert();
		// The main screen shows the default baby.
		Baby.setDefault(baby);
	}

	@Test
	public void monthShowsTheBabysEntriesAndBirthdaysAndStepsByMonth()
	{
		// Each entry() entry is dated 10:00 on the first, unsaved until insert().
		Weight weight = (Weight) entry("weight");
		// 4200 g is shown as 4.20 in kilograms under the name in the action bar.
		weight.setGrams(4200);
		weight.insert();
		Temperature temperature = (Temperature) entry("temperature");
		temperature.setCelsius(37.2f);
		temperature.insert();
		// Two diapers on the second of the month, at 08:00 and 09:00, to check that they share one
		// icon.
		for (int i = 0; i < 2; i++) {
			Diaper diaper = (Diaper) entry("diaper");
			diaper.setDateTime(day.plusDays(1).withHourOfDay(8 + i));
			diaper.setDiaperCode("poop");
			diaper.insert();
		}
		// The units are set before the activity is built so it draws with them.
		SettingsStore.putStringSetting("settings_temperature_units", "C");
		SettingsStore.putStringSetting("settings_weight_units", "kg");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Ann", ((TextView) main.getSupportActionBar().getCustomView()
				.findViewById(ViewIdResources.baby_name)).getText().toString());
		// String.format uses the default locale, so the expected decimal mark matches what the app
		// prints: 4200 g gives "4.20 " followed by the kilogram abbreviation.
		assertEquals(String.format("%.2f ", 4.2f) + main.getString(StringResources.weight_unit_abbrev_kilogram), ((TextView) main
				.getSupportActionBar().getCustomView().findViewById(ViewIdResources.baby_weight_height)).getText().toString());
		View cell = cell(main, day);
		List<String> texts = new ArrayList<String>();
		int images = collect(cell, texts);
		// The cell's texts are the day number and the temperature, 37.2 with the Celsius
		// abbreviation; the weight shows as an image, not as text.
		assertEquals("[1, 37.2 " + main.getString(StringResources.temperature_unit_abbrev_celsius) + "]", texts.toString());
		assertEquals(2, images); // the weight and the month birthday
		assertEquals(1, collect(cell(main, day.plusDays(1)), new ArrayList<String>())); // one icon for both diapers

		TextView title = (TextView) main.findViewById(ViewIdResources.title_text_view);
		main.findViewById(ViewIdResources.next_button).performClick();
		// The expected title takes month_1 plus the month number minus one, so the month strings
		// must be consecutive ids. Stepping from a December first gives the first month of the
		// next year, because the year is taken from the same plusMonths date.
		assertEquals(main.getString(StringResources.month_1 + day.plusMonths(1).getMonthOfYear() - 1)
				+ " " + day.plusMonths(1).getYear(), title.getText().toString());
		// Next once, then previous twice: one month before the start, where the first is only a
		// month birthday.
		main.findViewById(ViewIdResources.previous_button).performClick();
		main.findViewById(ViewIdResources.previous_button).performClick();
		assertEquals(1, collect(cell(main, day.minusMonths(1)), new ArrayList<String>())); // the birthday alone
	}

	@Test
	public void dayOpenedFromTheMonthAddsAnEntryOfTheChosenType()
	{
		// Controllers are kept so both screens can be cycled later to reload.
		ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = mainController.get();
		shadowOf(Looper.getMainLooper()).idle();
		// Tapping a cell starts the day view for that date.
		cell(main, day).performClick();
		ActivityController<DayActivity> dayController = Robolectric.buildActivity(DayActivity.class,
				shadowOf(main).getNextStartedActivity()).setup();
		DayActivity dayActivity = dayController.get();

		shadowOf(dayActivity).clickMenuItem(ViewIdResources.action_new_parameter);
		// Lets the dialog fragment commit before it is looked up by its tag.
		shadowOf(Looper.getMainLooper()).idle();
		ParameterTypeDialogFragment dialog = (ParameterTypeDialogFragment) dayActivity
				.getSupportFragmentManager().findFragmentByTag("parameterType");
		GridView grid = (GridView) dialog.getDialog().findViewById(ViewIdResources.prm_grid_view);
		assertFalse(grid.getAdapter().isEnabled(position("doctor"))); // pro only
		// The item id passed is the position as well.
		grid.performItemClick(null, position("weight"), position("weight"));
		Intent edit = shadowOf(dayActivity).getNextStartedActivity();
		assertEquals("weight", edit.getStringExtra(EXTRA + "parameterTypeCode"));
		assertEquals(baby.getId(), edit.getLongExtra(EXTRA + "babyId", 0L));
		// A new entry carries -1 as the id to edit.
		assertEquals(-1L, edit.getLongExtra(EXTRA + "parameterToEditId", 0L));
		// The day view passes the day's start, 00:00 on the first.
		assertEquals(day.getMillis(), edit.getLongExtra(EXTRA + "parameterDateTime", 0L));

		EditParameterActivity editor = Robolectric.buildActivity(EditParameterActivity.class, edit).setup().get();
		// Kilograms, 4 on the whole picker and 25 on the decimal picker: 4.25 kg, stored as 4250
		// g.
		editor.findViewById(ViewIdResources.radio_kg).performClick();
		((NumberPicker) editor.findViewById(ViewIdResources.kg_lb_picker)).setValue(4);
		((NumberPicker) editor.findViewById(ViewIdResources.decimal_picker)).setValue(25);
		shadowOf(editor).clickMenuItem(ViewIdResources.action_save);
		assertTrue(editor.isFinishing());
		Parameter[] stored = Parameter.findByDateRange(day, day);
		assertEquals(1, stored.length);
		assertEquals(4250, ((Weight) stored[0]).getGrams());

		// The day view re-reads its entries only through this lifecycle pass.
		dayController.pause().stop().restart().start().resume();
		// The row shows the stored entry's own getInfo() text.
		assertEquals(stored[0].getInfo(), rowText(dayActivity, 0));
		// The month view also reloads only after its own lifecycle pass and an idle main looper.
		mainController.pause().stop().restart().start().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, collect(cell(main, day), new ArrayList<String>())); // the weight and the birthday
	}

	@Test
	public void dayEntryIsEditedAndRemoved()
	{
		// The 4200 g weight is opened from the day view and saved again as 5 kg 0, that is 5000 g.
		Weight weight = (Weight) entry("weight");
		weight.setGrams(4200);
		weight.insert();
		// Built directly with the date extra, without the month view.
		ActivityController<DayActivity> dayController = Robolectric.buildActivity(DayActivity.class,
				new Intent().putExtra(DayActivity.EXTRA_DATE, day.getMillis())).setup();
		DayActivity dayActivity = dayController.get();

		((ParameterView) parameterList(dayActivity).getChildAt(0)).getChildAt(0).performClick();
		// Tapping the row's first child starts the editor for that entry.
		EditParameterActivity editor = Robolectric.buildActivity(EditParameterActivity.class,
				shadowOf(dayActivity).getNextStartedActivity()).setup().get();
		editor.findViewById(ViewIdResources.radio_kg).performClick();
		((NumberPicker) editor.findViewById(ViewIdResources.kg_lb_picker)).setValue(5);
		((NumberPicker) editor.findViewById(ViewIdResources.decimal_picker)).setValue(0);
		shadowOf(editor).clickMenuItem(ViewIdResources.action_save);
		// Read back by id from storage.
		assertEquals(5000, new Weight(weight.getId()).getGrams());
		dayController.pause().stop().restart().start().resume();
		assertEquals(new Weight(weight.getId()).getInfo(), rowText(dayActivity, 0));

		((ParameterView) parameterList(dayActivity).getChildAt(0)).getChildAt(0).performClick();
		editor = Robolectric.buildActivity(EditParameterActivity.class,
				shadowOf(dayActivity).getNextStartedActivity()).setup().get();
		// Remove deletes the entry and closes the editor.
		editor.findViewById(ViewIdResources.remove_button).performClick();
		assertTrue(editor.isFinishing());
		assertEquals(0, Parameter.findByDateRange(day, day).length);
		dayController.pause().stop().restart().start().resume();
		// After the reload the day view has no rows.
		assertEquals(0, parameterList(dayActivity).getChildCount());
	}

	@Test
	public void dayRefusesEntriesBeforeBirthAndFutureOnesOfTypesNotFuturePossible()
	{
		// A day before birth: the new-entry action shows a refusal dialog and never opens the type
		// dialog.
		DayActivity before = Robolectric.buildActivity(DayActivity.class,
				new Intent().putExtra(DayActivity.EXTRA_DATE, baby.birthDate.minusDays(1).getMillis())).setup().get();
		shadowOf(before).clickMenuItem(ViewIdResources.action_new_parameter);
		assertRefused(before, StringResources.day_date_before_birth_title);
		assertNull(before.getSupportFragmentManager().findFragmentByTag("parameterType"));

		// Tomorrow: the type dialog opens, but choosing weight shows a refusal and starts no
		// editor.
		DayActivity future = Robolectric.buildActivity(DayActivity.class,
				new Intent().putExtra(DayActivity.EXTRA_DATE, new DateTime().plusDays(1).getMillis())).setup().get();
		shadowOf(future).clickMenuItem(ViewIdResources.action_new_parameter);
		shadowOf(Looper.getMainLooper()).idle();
		ParameterTypeDialogFragment dialog = (ParameterTypeDialogFragment) future
				.getSupportFragmentManager().findFragmentByTag("parameterType");
		((GridView) dialog.getDialog().findViewById(ViewIdResources.prm_grid_view))
				.performItemClick(null, position("weight"), position("weight"));
		assertRefused(future, StringResources.day_date_in_future_title);
		assertNull(shadowOf(future).getNextStartedActivity());
	}

	/**
	 * Builds an unsaved entry of the given type code for the baby at 10:00 on the first; callers
	 * set its value and insert it.
	 */
	private Parameter entry(String code)
	{
		Parameter parameter = Parameter.createParameter(-1L, code, baby.getId());
		parameter.setDateTime(day.withHourOfDay(10));
		return parameter;
	}

	/**
	 * Checks that the latest alert dialog is showing and carries the given title.
	 */
	private static void assertRefused(DayActivity activity, int title)
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(title), shadowOf(dialog).getTitle().toString());
	}

	/**
	 * The dialog's grid holds the types in ParameterType.loadAll order.
	 */
	private static int position(String code)
	{
		// Linear search; an unknown code throws, so a mistyped code fails the test instead of
		// clicking the wrong item.
		ParameterType[] types = ParameterType.loadAll();
		for (int i = 0; i < types.length; i++)
			if (types[i].getCode().equals(code)) return i;
		throw new AssertionError(code);
	}

	/**
	 * Month cells carry their date as tag. Joda's equals also compares the chronology, so the tag
	 * must match in zone as well as in instant.
	 */
	private static View cell(MainActivity main, DateTime date)
	{
		ViewGroup month = (ViewGroup) main.findViewById(ViewIdResources.month_layout);
		for (int week = 0; week < month.getChildCount(); week++) {
			ViewGroup row = (ViewGroup) month.getChildAt(week);
			for (int i = 0; i < row.getChildCount(); i++)
				if (date.equals(row.getChildAt(i).getTag())) return row.getChildAt(i);
		}
		throw new AssertionError("no cell for " + date);
	}

	private static LinearLayout parameterList(DayActivity activity)
	{
		return (LinearLayout) activity.findViewById(ViewIdResources.parameter_list);
	}

	private static String rowText(DayActivity activity, int row)
	{
		return ((TextView) parameterList(activity).getChildAt(row).findViewById(ViewIdResources.parameter_text))
				.getText().toString();
	}

	/**
	 * Collects the texts of a cell and returns the number of its images.
	 */
	private static int collect(View view, List<String> texts)
	{
		// TextView subclasses such as buttons also add their text; texts follow the depth-first
		// child order.
		if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
		// Each ImageView counts one, and counts from nested groups are added up.
		int images = view instanceof ImageView ? 1 : 0;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				images += collect(((ViewGroup) view).getChildAt(i), texts);
		return images;
	}
}
