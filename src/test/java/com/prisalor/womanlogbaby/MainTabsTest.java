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

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.DevelopmentPhase;
import com.prisalor.womanlogbaby.model.Photo;
import com.prisalor.womanlogbaby.parameters.EditParameterActivity;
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
 * baby and entries typed in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest
{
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
		baby.birthDate = new DateTime().minusDays(75);
		baby.insert();
		Baby.setDefault(baby);
		SettingsStore.putDateSetting("settings_first_launch_datetime", new DateTime().minusDays(1));
	}

	private MainActivity mainOnTab(String tag)
	{
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((FragmentTabHost) main.findViewById(ViewIdResources.tabhost)).setCurrentTabByTag(tag);
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	private static String dates(DevelopmentPhase phase, DateTime birth)
	{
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
		for (int i = 0; i < list.getChildCount(); i++) {
			DevelopmentPhaseView view = (DevelopmentPhaseView) list.getChildAt(i).findViewById(ViewIdResources.development_phase_view);
			if (current.equals(view.getDevelopmentPhase()))
				card = view;
			else
				assertEquals(0, ((ColorDrawable) view.getBackground()).getColor());
		}
		assertEquals(68, list.getCount());
		assertFalse(0 == ((ColorDrawable) card.getBackground()).getColor());
		assertEquals(current.getTitle2(), ((TextView) card.findViewById(ViewIdResources.phase_title)).getText().toString());

		card.getChildAt(0).performClick();
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals(current.getCode(), open.getStringExtra(FORM + "developmentPhaseCode"));
		DevelopmentFormActivity form = Robolectric.buildActivity(DevelopmentFormActivity.class, open).setup().get();
		NavigationView navigation = (NavigationView) form.findViewById(ViewIdResources.navigation_view);
		TextView title = (TextView) form.findViewById(ViewIdResources.phase_title);
		assertEquals(dates(current, baby.birthDate), navigation.getTitleText());

		form.findViewById(ViewIdResources.next_button).performClick();
		form.findViewById(ViewIdResources.next_button).performClick();
		form.findViewById(ViewIdResources.previous_button).performClick();
		assertEquals(dates(current.getNext(), baby.birthDate), navigation.getTitleText());
		assertEquals(current.getNext().getTitle2(), title.getText().toString());
		shadowOf(form).clickMenuItem(ViewIdResources.action_current_phase);
		assertEquals(dates(current, baby.birthDate), navigation.getTitleText());
	}

	private void typeWeight(DateTime day, int kilograms, int hundredths)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditParameterActivity.class)
				.putExtra(EDITOR + "parameterTypeCode", "weight").putExtra(EDITOR + "babyId", baby.getValue())
				.putExtra(EDITOR + "parameterToEditId", -1L).putExtra(EDITOR + "parameterDateTime", day.getMillis());
		EditParameterActivity editor = Robolectric.buildActivity(EditParameterActivity.class, intent).setup().get();
		editor.findViewById(ViewIdResources.radio_kg).performClick();
		((NumberPicker) editor.findViewById(ViewIdResources.kg_lb_picker)).setValue(kilograms);
		((NumberPicker) editor.findViewById(ViewIdResources.decimal_picker)).setValue(hundredths);
		shadowOf(editor).clickMenuItem(ViewIdResources.action_save);
	}

	@Test
	public void theWeightGraphHoldsTheTypedWeightsInTheUnitLastUsed()
	{
		SettingsStore.putStringSetting("settings_weight_units", "pound");
		DateTime first = new DateTime().minusDays(20).withTimeAtStartOfDay();
		typeWeight(first.withHourOfDay(9), 4, 25);
		typeWeight(first.plusDays(7).withHourOfDay(9), 4, 80);

		MainActivity main = mainOnTab("graphics");
		Fragment graphs = main.getSupportFragmentManager().findFragmentByTag("graphics");
		((FragmentTabHost) graphs.getView().findViewById(ViewIdResources.tabhost)).setCurrentTabByTag("weight");
		shadowOf(Looper.getMainLooper()).idle();
		GraphFragmentWeight graph = (GraphFragmentWeight) graphs.getChildFragmentManager().findFragmentByTag("weight");

		XYSeries series = graph.dataSeries.getSeriesAt(0);
		assertEquals(2, series.getItemCount());
		assertEquals(first.getMillis(), series.getX(0), 0);
		assertEquals(4.25, series.getY(0), 0.001);
		assertEquals(first.plusDays(7).getMillis(), series.getX(1), 0);
		assertEquals(4.8, series.getY(1), 0.001);
		assertEquals(main.getString(StringResources.parameter_weight) + ", "
				+ main.getString(StringResources.weight_unit_abbrev_kilogram), graph.renderer.getChartTitle());
	}

	@Test
	public void aPhotoShowsInTheGridAndOpensItsEditorWhileAddingStaysPro() throws Exception
	{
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
		assertEquals(1, grid.getChildCount());
		PhotoThumbnailView cell = (PhotoThumbnailView) grid.getChildAt(0);
		assertEquals("First bath", ((TextView) cell.findViewById(ViewIdResources.photo_title)).getText().toString());
		assertNotNull(((ImageView) cell.findViewById(ViewIdResources.photo_preview_image)).getDrawable());
		assertFalse(shadowOf(main).getOptionsMenu().findItem(ViewIdResources.action_new_item).isEnabled());

		grid.performItemClick(cell, 0, cell.getId());
		Intent edit = shadowOf(main).getNextStartedActivity();
		assertEquals("photo", edit.getStringExtra(EDITOR + "parameterTypeCode"));
		assertEquals(photo.getValue(), edit.getLongExtra(EDITOR + "parameterToEditId", -1L));
		EditParameterActivity editor = Robolectric.buildActivity(EditParameterActivity.class, edit).setup().get();
		assertEquals("First bath", ((TextView) editor.findViewById(ViewIdResources.photo_title)).getText().toString());
	}

	@Test
	public void theBuyButtonOpensTheProStorePage()
	{
		MainActivity main = mainOnTab("pro");
		assertFalse(((TextView) main.findViewById(ViewIdResources.pro_text)).getText().toString().isEmpty());
		main.findViewById(ViewIdResources.buy_pro_button).performClick();
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://details?id=com.prisalor.womanlogbaby.pro"), store.getData());
	}
}
