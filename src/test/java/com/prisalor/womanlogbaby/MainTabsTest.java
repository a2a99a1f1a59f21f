/*
 * Opens the development, graphics, photos and pro tabs of the main screen for a default baby born
 * 75 days ago. mainOnTab builds the main screen, switches its tab host by tag and idles the main
 * looper so the tab's fragment is in place. Entries are either stored through the model or typed
 * by type(), which drives the entry editor with the same extras the day view passes. graph()
 * switches the nested tab host inside the graphics fragment and returns that type's graph
 * fragment. The graph tests read its data series and renderer directly, covering metric and
 * imperial input.
 */
package com.prisalor.womanlogbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.prisalor.womanlogbaby.model.Achievement;
import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.DevelopmentPhase;
import com.prisalor.womanlogbaby.model.Height;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.model.Photo;
import com.prisalor.womanlogbaby.model.Temperature;
import com.prisalor.womanlogbaby.model.TimeIntervalParameter;
import com.prisalor.womanlogbaby.model.Weight;
import com.prisalor.womanlogbaby.parameters.EditParameterActivity;
import com.prisalor.womanlogbaby.utils.AppUtils;
import com.prisalor.womanlogbaby.utils.SettingsStore;
import com.prisalor.womanlogbaby.views.DevelopmentPhaseView;
import com.prisalor.womanlogbaby.views.NavigationView;
import com.prisalor.womanlogbaby.views.PhotoThumbnailView;

import java.io.File;
import java.io.FileOutputStream;

import org.achartengine.model.XYSeries;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The development, graphics, photos and pro tabs of the main screen, each opened by its tag, on a
 * baby and entries typed in, in metric and imperial units.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest
{
	/**
	 * Prefixes of the extra keys of the development form and the entry editor.
	 */
	private static final String FORM = "com.prisalor.womanlogbaby.parameters.DevelopmentFormActivity.";
	private static final String EDITOR = "com.prisalor.womanlogbaby.parameters.EditParameterActivity.";

	private Baby baby;

	@Before
	public void babyAfterTheFirstRun()
	{
		AppHost.bindServices();
		baby = new Baby();
		baby.babyName = "Ann";
		baby.sex = "F";
		baby.bloodTypeCode = "ab_m";
		// 75 days old, so the current development phase lies past the first ones and has a next
		// one.
		baby.birthDate = new DateTime().minusDays(75);
		baby.insert();
		Baby.setDefault(baby);
		// A first launch is stored so the main screen opens its tabs and not the first-run chain.
		SettingsStore.putDateSetting("settings_first_launch_datetime", new DateTime().minusDays(1));
	}

	private MainActivity mainOnTab(String tag)
	{
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((FragmentTabHost) main.findViewById(ViewIdResources.tabhost)).setCurrentTabByTag(tag);
		// The tab's fragment is attached only once posted work has run.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	private static String dates(DevelopmentPhase phase, DateTime birth)
	{
		// The "S-" style prints the short date and no time; the title is the phase's start and end
		// date joined by " - ".
		return DateTimeFormat.forStyle("S-").print(phase.getStartDate(birth)) + " - "
				+ DateTimeFormat.forStyle("S-").print(phase.getEndDate(birth));
	}

	@Test
	public void theCurrentPhaseIsMarkedAndOpensInTheFormThatStepsThroughThePhases()
	{
		MainActivity main = mainOnTab("development");
		ListView list = (ListView) main.findViewById(ViewIdResources.development_phase_list);
		DevelopmentPhase current = DevelopmentPhase.getPhaseAt(baby.birthDate, new DateTime());
		DevelopmentPhaseView card = null;
		// getChildCount counts only the rows laid out on screen, while getCount further down is
		// the adapter's total of 68 phases.
		for (int i = 0; i < list.getChildCount(); i++) {
			DevelopmentPhaseView view = (DevelopmentPhaseView) list.getChildAt(i).findViewById(ViewIdResources.development_phase_view);
			if (current.equals(view.getDevelopmentPhase()))
				card = view;
			else
				assertEquals(0, ((ColorDrawable) view.getBackground()).getColor());
		}
		assertEquals(68, list.getCount());
		// The current phase is marked by a background color other than 0.
		assertFalse(0 == ((ColorDrawable) card.getBackground()).getColor());
		assertEquals(current.getTitle(), ((TextView) card.findViewById(ViewIdResources.phase_title)).getText().toString());

		// Tapping the card starts the form with the phase's code.
		card.getChildAt(0).performClick();
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals(current.getCode(), open.getStringExtra(FORM + "developmentPhaseCode"));
		DevelopmentFormActivity form = Robolectric.buildActivity(DevelopmentFormActivity.class, open).setup().get();
		NavigationView navigation = (NavigationView) form.findViewById(ViewIdResources.navigation_view);
		TextView title = (TextView) form.findViewById(ViewIdResources.phase_title);
		assertEquals(dates(current, baby.birthDate), navigation.getTitleText());

		// Next twice, then previous once: one phase after the current one.
		form.findViewById(ViewIdResources.next_button).performClick();
		form.findViewById(ViewIdResources.next_button).performClick();
		form.findViewById(ViewIdResources.previous_button).performClick();
		assertEquals(dates(current.getNext(), baby.birthDate), navigation.getTitleText());
		assertEquals(current.getNext().getTitle(), title.getText().toString());
		// This menu action returns the form to the baby's current phase.
		shadowOf(form).clickMenuItem(ViewIdResources.action_current_phase);
		assertEquals(dates(current, baby.birthDate), navigation.getTitleText());
	}

	/**
	 * A new entry typed in its editor as the day view opens it: the unit tapped, each picker set to
	 * its value, then saved.
	 */
	private void type(String code, DateTime day, int unit, int... pickerAndValue)
	{
		// The four extras the day view puts on a new entry: type code, baby id, -1 as the id to
		// edit, and the date in milliseconds.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditParameterActivity.class)
				.putExtra(EDITOR + "parameterTypeCode", code).putExtra(EDITOR + "babyId", baby.getId())
				.putExtra(EDITOR + "parameterToEditId", -1L).putExtra(EDITOR + "parameterDateTime", day.getMillis());
		EditParameterActivity editor = Robolectric.buildActivity(EditParameterActivity.class, intent).setup().get();
		// The unit is tapped before any picker is set.
		editor.findViewById(unit).performClick();
		// The varargs come in pairs of picker id then value; an odd count throws on the missing
		// value.
		for (int i = 0; i < pickerAndValue.length; i += 2)
			((NumberPicker) editor.findViewById(pickerAndValue[i])).setValue(pickerAndValue[i + 1]);
		shadowOf(editor).clickMenuItem(ViewIdResources.action_save);
	}

	/**
	 * The graph of a type, opened by its tab inside the graphics tab.
	 */
	private GraphFragment graph(String code)
	{
		// The graphics tab's fragment holds its own tab host, one tab per type code.
		Fragment graphs = mainOnTab("graphics").getSupportFragmentManager().findFragmentByTag("graphics");
		((FragmentTabHost) graphs.getView().findViewById(ViewIdResources.tabhost)).setCurrentTabByTag(code);
		shadowOf(Looper.getMainLooper()).idle();
		// Each graph is a child fragment whose tag is its type code.
		return (GraphFragment) graphs.getChildFragmentManager().findFragmentByTag(code);
	}

	@Test
	public void theWeightGraphHoldsTheTypedWeightsInTheUnitLastUsed()
	{
		// The setting says pounds, but both weights are typed in kilograms; the test expects the
		// graph in the unit last used, not the setting.
		SettingsStore.putStringSetting("settings_weight_units", "pound");
		// Weights typed at 09:00 are plotted at the start of their day, as the X values below
		// show.
		DateTime first = new DateTime().minusDays(20).withTimeAtStartOfDay();
		type("weight", first.withHourOfDay(9), ViewIdResources.radio_kg, ViewIdResources.kg_lb_picker, 4, ViewIdResources.decimal_picker, 25);
		type("weight", first.plusDays(7).withHourOfDay(9), ViewIdResources.radio_kg, ViewIdResources.kg_lb_picker, 4, ViewIdResources.decimal_picker, 80);

		GraphFragment graph = graph("weight");
		XYSeries series = graph.dataSeries.getSeriesAt(0);
		// Two points: 4 + 25/100 = 4.25 kg and 4 + 80/100 = 4.80 kg.
		assertEquals(2, series.getItemCount());
		assertEquals(first.getMillis(), series.getX(0), 0);
		assertEquals(4.25, series.getY(0), 0.001);
		assertEquals(first.plusDays(7).getMillis(), series.getX(1), 0);
		assertEquals(4.8, series.getY(1), 0.001);
		// The chart title is the type name, a comma, then the unit abbreviation.
		assertEquals(graph.getString(StringResources.parameter_weight) + ", "
				+ graph.getString(StringResources.weight_unit_abbrev_kilogram), graph.renderer.getChartTitle());
	}

	@Test
	public void valuesTypedInImperialUnitsAreStoredMetricAndTheWeightGraphShowsPounds()
	{
		// A fixed date keeps the three days of the series apart.
		DateTime day = new DateTime(2024, 6, 10, 9, 0);
		// The later weight is typed first, in stones; the last one typed, in pounds, sets the graph's unit.
		type("weight", day.plusDays(7), ViewIdResources.radio_st, ViewIdResources.st_picker, 1,
				ViewIdResources.kg_lb_picker, 3, ViewIdResources.decimal_picker, 5);
		// 8 on the whole picker and 5 on the decimal picker: 8.5 lb.
		type("weight", day, ViewIdResources.radio_lb, ViewIdResources.kg_lb_picker, 8, ViewIdResources.decimal_picker, 5);
		type("height", day, ViewIdResources.radio_inches, ViewIdResources.int_picker, 20, ViewIdResources.decimal_picker, 5);
		type("temperature", day, ViewIdResources.radio_fahrenheit, ViewIdResources.int_picker, 99, ViewIdResources.decimal_picker, 5);

		// 8.5 lb x 453.59237 g = 3855.5 g; 1 st 3.5 lb = 17.5 lb = 7937.9 g; 20.5 in x 2.54 = 52.07 cm;
		// (99.5 F - 32) x 5 / 9 = 37.5 C.
		Parameter[] weights = Parameter.findByType(baby.getId(), "weight", true);
		// The grams are rounded to the nearest gram: 3855.5 gives 3856 and 7937.9 gives 7938.
		assertEquals(3856, ((Weight) weights[0]).getGrams());
		assertEquals(7938, ((Weight) weights[1]).getGrams());
		assertEquals(52.07, ((Height) Parameter.findLatest(baby.getId(), "height")).getValueInCentimeters(), 0.001);
		assertEquals(37.5f, ((Temperature) Parameter.findLatest(baby.getId(), "temperature")).getCelsius(), 0.001f);

		GraphFragment graph = graph("weight");
		// The graph converts back to pounds: the stone entry shows as 17.5.
		assertEquals(8.5, graph.dataSeries.getSeriesAt(0).getY(0), 0.01);
		assertEquals(17.5, graph.dataSeries.getSeriesAt(0).getY(1), 0.01);
		assertEquals(graph.getString(StringResources.parameter_weight) + ", "
				+ graph.getString(StringResources.weight_unit_abbrev_pound), graph.renderer.getChartTitle());
	}

	/**
	 * Stores a breastfeeding interval from the given start lasting the given minutes.
	 */
	private void feed(DateTime from, int minutes)
	{
		TimeIntervalParameter feeding = (TimeIntervalParameter) Parameter.createParameter(-1L, "breastfeeding", baby.getId());
		feeding.setDateTime(from);
		feeding.setEndDateTime(from.plusMinutes(minutes));
		feeding.insert();
	}

	@Test
	public void theBreastfeedingGraphBarsTheMinutesOfEachDayUnderItsFeedCount()
	{
		// Two feeds on the 10th, of 20 and 15 minutes, and one of 25 minutes on the 12th.
		DateTime first = new DateTime(2024, 6, 10, 0, 0);
		feed(first.withHourOfDay(8), 20);
		feed(first.withHourOfDay(14), 15);
		feed(first.plusDays(2).withHourOfDay(9), 25);

		GraphFragment graph = graph("breastfeeding");
		XYSeries series = graph.dataSeries.getSeriesAt(0);
		// The 11th has no feed and gets no point, so the series has two items.
		assertEquals(2, series.getItemCount());
		assertEquals(first.getMillis(), series.getX(0), 0);
		// The bar holds the day's minutes: 20 + 15 = 35.
		assertEquals(35, series.getY(0), 0.001);
		assertEquals(first.plusDays(2).getMillis(), series.getX(1), 0);
		assertEquals(25, series.getY(1), 0.001);
		// The feed count annotates the bar, one unit above its top: 35 + 1 = 36.
		assertEquals("2", series.getAnnotationAt(0));
		assertEquals(36, series.getAnnotationY(0), 0.001);
		// A date under each day, from the day before the first to the day after the last.
		assertEquals(5, graph.renderer.getXTextLabels().size());
		// Labels are keyed by the day's start in milliseconds as a double and formatted with the
		// app's date pattern.
		assertEquals(first.toString(AppUtils.getDateFormatPattern()), graph.renderer.getXTextLabels().get((double) first.getMillis()));
	}

	@Test
	public void theAchievementGraphLabelsEachPointWithItsAchievement()
	{
		// The achievement's value type is the one named "First smile"; its name becomes the
		// point's annotation.
		Achievement achievement = (Achievement) Parameter.createParameter(-1L, "achievement", baby.getId());
		achievement.setValueType(AppHost.valueType("achievement", "First smile"));
		achievement.setDateTime(new DateTime().minusDays(5));
		achievement.insert();

		assertEquals("First smile", graph("achievement").dataSeries.getSeriesAt(0).getAnnotationAt(0));
	}

	@Test
	public void aPhotoShowsInTheGridAndOpensItsEditorWhileAddingStaysPro() throws Exception
	{
		// A real 40 x 30 PNG is written so the grid has an image to show.
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bath.png");
		try (FileOutputStream out = new FileOutputStream(file))
		{
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Photo photo = new Photo(baby, file.getPath());
		photo.setTitle("First bath");
		photo.setDateTime(new DateTime().minusDays(3));
		photo.insert();

		MainActivity main = mainOnTab("photos");
		GridView grid = (GridView) main.findViewById(ViewIdResources.photo_grid_view);
		// One stored photo gives one cell.
		assertEquals(1, grid.getChildCount());
		PhotoThumbnailView cell = (PhotoThumbnailView) grid.getChildAt(0);
		assertEquals("First bath", ((TextView) cell.findViewById(ViewIdResources.photo_title)).getText().toString());
		assertNotNull(((ImageView) cell.findViewById(ViewIdResources.photo_preview_image)).getDrawable());
		// The new-item action is disabled on the photos tab.
		assertFalse(shadowOf(main).getOptionsMenu().findItem(ViewIdResources.action_new_item).isEnabled());

		// Tapping the cell starts the editor for that photo.
		grid.performItemClick(cell, 0, cell.getId());
		Intent edit = shadowOf(main).getNextStartedActivity();
		assertEquals("photo", edit.getStringExtra(EDITOR + "parameterTypeCode"));
		// The default of -1 makes a missing extra fail the check.
		assertEquals(photo.getId(), edit.getLongExtra(EDITOR + "parameterToEditId", -1L));
		EditParameterActivity editor = Robolectric.buildActivity(EditParameterActivity.class, edit).setup().get();
		assertEquals("First bath", ((TextView) editor.findViewById(ViewIdResources.photo_title)).getText().toString());
	}

	@Test
	public void theBuyButtonOpensTheProStorePage()
	{
		MainActivity main = mainOnTab("pro");
		// The pro tab shows some text before the buy button is tapped.
		assertFalse(((TextView) main.findViewById(ViewIdResources.pro_text)).getText().toString().isEmpty());
		main.findViewById(ViewIdResources.buy_pro_button).performClick();
		Intent store = shadowOf(main).getNextStartedActivity();
		// The buy button starts a view intent for the store page of the pro app.
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://details?id=com.prisalor.womanlogbaby.pro"), store.getData());
	}
}
