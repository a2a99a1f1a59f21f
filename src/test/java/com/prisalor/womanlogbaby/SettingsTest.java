/*
 * Drives the settings tab of MainActivity and the screens its rows open. Every test starts from
 * the @Before state: one stored default baby born 20 days ago, a first-launch setting, and
 * MainActivity switched to its settings tab. The helper open taps a row, checks that the started
 * intent names the expected screen and builds that screen from the same intent, so the screen sees
 * exactly what the row passed along. Tests then work widgets and menu items and read the outcome
 * back from SettingsStore, external storage, alarms, toasts or dialogs. The @After puts skin 1
 * back because the skin test stores another skin.
 */
package com.prisalor.womanlogbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.common.io.Files;
import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.utils.SettingsStore;
import com.prisalor.womanlogbaby.utils.SkinManager;
import com.prisalor.womanlogbaby.views.SkinView;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings tab of the main screen and the screens its rows open, each driven as the user would.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	private MainActivity main;
	/**
	 * The settings fragment's view, which is the ListView itself, as the cast at its assignment
	 * shows.
	 */
	private ListView settingsList;

	@Before
	public void openSettingsTab()
	{
		AppHost.bindServices();
		Baby baby = new Baby();
		baby.babyName = "Ann";
		baby.sex = "F";
		baby.bloodTypeCode = "ab_m";
		baby.birthDate = new DateTime().minusDays(20).withTimeAtStartOfDay();
		baby.insert();
		Baby.setDefault(baby);
		// Together with the inserted baby, this is what a first run leaves, so MainActivity starts
		// with its tabs rather than the first-run flow.
		SettingsStore.putDateSetting("settings_first_launch_datetime", new DateTime());
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((FragmentTabHost) main.findViewById(ViewIdResources.tabhost)).setCurrentTabByTag("settings");
		// The tab switch commits its fragment through the main looper, so findFragmentByTag would
		// find nothing before this idle.
		shadowOf(Looper.getMainLooper()).idle();
		settingsList = (ListView) main.getSupportFragmentManager().findFragmentByTag("settings").getView();
	}

	@After
	public void firstSkin()
	{
		SkinManager.setSkin(1);
	}

	/** Taps row {@code row} of the settings list and returns the screen it starts, built from that intent. */
	private <T extends Activity> ActivityController<T> open(int row, Class<T> screen)
	{
		// Positions count from 0 in list order, so row 3 is the fourth row.
		shadowOf(settingsList).performItemClick(row);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// setup takes the screen through create, start and resume, so its views and menu are ready
		// for the caller.
		return Robolectric.buildActivity(screen, intent).setup();
	}

	@Test
	public void everyRowOpensItsScreen()
	{
		// Row 5 is skipped because it writes an SD card backup at once instead of opening a
		// screen, as sdCardRowWritesTheBackupAndShowsItsTime shows.
		open(0, BabyListActivity.class);
		open(1, SettingsEditNotificationsActivity.class);
		open(2, SettingsSkinListActivity.class);
		SettingsBackupActivity backup = open(3, SettingsBackupActivity.class).get();
		// The backup screen gets the class name of the screen that opened it as a string extra.
		assertEquals(MainActivity.class.getName(), backup.getIntent()
				.getStringExtra("com.prisalor.womanlogbaby.parameters.SettingsBackupActivity.callerActivityClassName"));
		open(4, SettingsBackupAutoActivity.class);
		open(6, SettingsRestoreActivity.class);
		open(7, SettingsHelpAboutActivity.class);
	}

	@Test
	public void notificationSettingsAreSavedAndRescheduled()
	{
		ActivityController<SettingsEditNotificationsActivity> controller = open(1, SettingsEditNotificationsActivity.class);
		SettingsEditNotificationsActivity screen = controller.get();
		ToggleButton toggle = (ToggleButton) screen.findViewById(ViewIdResources.receive_notification_toggle_button);
		NumberPicker days = (NumberPicker) screen.findViewById(ViewIdResources.notification_days_picker);
		// Switching notifications on reveals the days picker, which offers at most 10 days.
		toggle.performClick();
		assertEquals(View.VISIBLE, days.getVisibility());
		assertEquals(10, days.getMaxValue());
		days.setValue(3);
		((ViewGroup) screen.findViewById(ViewIdResources.notification_time_button)).getChildAt(0).performClick();
		// The time button shows its picker through a DialogFragment transaction, so the looper
		// must idle before the tag lookup.
		shadowOf(Looper.getMainLooper()).idle();
		DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("notificationTimePicker");
		((TimePickerDialog) picker.getDialog()).updateTime(9, 30);
		((TimePickerDialog) picker.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The checks run only after pause, so anything the screen saves when it pauses is already
		// stored.
		controller.pause();

		assertTrue(SettingsStore.getBooleanSetting("settings_phase_notifications_enabled"));
		assertEquals(3, SettingsStore.getIntSetting("settings_phase_notifications_days"));
		DateTime time = SettingsStore.getDateSetting("settings_phase_notifications_time");
		assertEquals(9, time.getHourOfDay());
		assertEquals(30, time.getMinuteOfHour());
		// Rescheduling leaves both this timestamp setting and a pending alarm in AlarmManager.
		assertTrue(SettingsStore.hasSetting("dev_phase_notifications_last_scheduled"));
		AlarmManager alarms = (AlarmManager) screen.getSystemService(Activity.ALARM_SERVICE);
		assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
	}

	@Test
	public void automaticBackupSettingsShowLastBackupsAndSaveAValidEmail()
	{
		// Only the SD auto-backup time is stored. That line ends with it formatted as
		// year-month-day hours:minutes:seconds, and the server line falls back to the not-done
		// text.
		SettingsStore.putDateSetting("settings_backup_sd_last_auto_backup_time", new DateTime(2024, 5, 6, 7, 8, 9));
		SettingsBackupAutoActivity screen = open(4, SettingsBackupAutoActivity.class).get();
		assertTrue(((TextView) screen.findViewById(ViewIdResources.last_sd_backup_info_text)).getText().toString().endsWith("2024-05-06 07:08:09"));
		assertTrue(((TextView) screen.findViewById(ViewIdResources.last_server_backup_info_text)).getText().toString()
				.endsWith(screen.getString(StringResources.backup_not_yet_done)));

		((CheckBox) screen.findViewById(ViewIdResources.server_auto_backup_enabled)).performClick();
		((CheckBox) screen.findViewById(ViewIdResources.sd_auto_backup_enabled)).performClick();
		((RadioButton) screen.findViewById(ViewIdResources.radio_email_first_time)).performClick();
		EditText email = (EditText) screen.findViewById(ViewIdResources.email);
		// An address with nothing after the @ is refused with a toast; the screen stays open and
		// no email setting is written.
		email.setText("ann@");
		shadowOf(screen).clickMenuItem(ViewIdResources.action_save);
		assertEquals(screen.getString(StringResources.backup_invalid_email_title), ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		assertFalse(SettingsStore.hasSetting("settings_backup_email"));

		// Surrounding spaces are trimmed before saving. A valid address finishes the screen and
		// stores all three ticked choices as true.
		email.setText(" ann@example.com ");
		shadowOf(screen).clickMenuItem(ViewIdResources.action_save);
		assertTrue(screen.isFinishing());
		assertEquals("ann@example.com", SettingsStore.getStringSetting("settings_backup_email"));
		assertTrue(SettingsStore.getBooleanSetting("settings_backup_server_automatic"));
		assertTrue(SettingsStore.getBooleanSetting("settings_backup_sd_automatic"));
		assertTrue(SettingsStore.getBooleanSetting("settings_backup_email_first_time_only"));
	}

	@Test
	public void sdCardRowWritesTheBackupAndShowsItsTime() throws Exception
	{
		// Row 5 writes WomanLogBaby.xml to the root of external storage; the idle lets the write
		// and its result dialog finish.
		shadowOf(settingsList).performItemClick(5);
		shadowOf(Looper.getMainLooper()).idle();

		String xml = Files.asCharSource(new File(Environment.getExternalStorageDirectory(), "WomanLogBaby.xml"), StandardCharsets.UTF_8).read();
		assertTrue(xml.startsWith("<?xml") && xml.contains("Ann"));
		assertTrue(SettingsStore.hasSetting("settings_backup_sd_last_manual_backup_time"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(StringResources.backup_successful_title), shadowOf(dialog).getTitle());
		// The dialog's message is exactly the status text SettingsStore builds from the stored
		// manual-backup time.
		assertEquals(SettingsStore.getBackupStatusText("settings_backup_sd_last_manual_backup_time"),
				((TextView) shadowOf(dialog).getView()).getText().toString());
	}

	@Test
	public void aFreeSkinIsChosenAndAProSkinRefused()
	{
		SettingsSkinListActivity screen = open(2, SettingsSkinListActivity.class).get();
		GridView grid = (GridView) screen.findViewById(ViewIdResources.skin_grid_view);
		// The grid offers 10 skins.
		assertEquals(10, grid.getAdapter().getCount());
		// Position 3 is skin number 4, since numbers are position plus one. A pro skin gets a
		// "(pro)" title suffix, half opacity and a disabled adapter item, and setSkin rejects it.
		SkinView proSkin = (SkinView) grid.getAdapter().getView(3, null, grid);
		assertTrue(((TextView) proSkin.findViewById(ViewIdResources.skin_title)).getText().toString()
				.endsWith("(" + screen.getString(StringResources.app_pro) + ")"));
		assertEquals(0.5f, proSkin.getAlpha(), 0.001f);
		assertFalse(grid.getAdapter().isEnabled(3));
		try {
			SkinManager.setSkin(4);
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("Wrong skin number: 4", e.getMessage());
		}

		shadowOf(Looper.getMainLooper()).idle();
		// Skin 1 is current, so the cell at position 0 starts activated.
		assertTrue(grid.getChildAt(0).isActivated()); // the current skin is marked
		// Tapping position 2 moves the activated state away from position 0 and gives the tapped
		// cell's first child a non-zero background colour.
		shadowOf(grid).performItemClick(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(grid.getChildAt(0).isActivated());
		assertFalse(0 == ((ColorDrawable) ((ViewGroup) grid.getChildAt(2)).getChildAt(0).getBackground().getCurrent()).getColor());
		// Selecting stores position 2 plus one, which is 3. It finishes both this screen and
		// MainActivity and starts the skin list again.
		shadowOf(screen).clickMenuItem(ViewIdResources.action_select_skin);
		assertEquals(3, SettingsStore.getIntSetting("settings_current_skin"));
		assertTrue(screen.isFinishing() && main.isFinishing());
		Intent restart = shadowOf(screen).getNextStartedActivity();
		assertEquals(SettingsSkinListActivity.class.getName(), restart.getComponent().getClassName());
		SettingsSkinListActivity restarted = Robolectric.buildActivity(SettingsSkinListActivity.class, restart).setup().get();
		// The restarted screen picks up the theme of the newly stored skin.
		assertEquals(StyleIds.AppTheme_S03, (int) shadowOf(restarted).callGetThemeResId());
	}

	@Test
	public void helpShowsTheVersionAndTheFeatures() throws Exception
	{
		SettingsHelpAboutActivity screen = open(7, SettingsHelpAboutActivity.class).get();
		String text = ((TextView) screen.findViewById(ViewIdResources.help_text)).getText().toString();
		// The help text starts with the app title, a space and the versionName from
		// PackageManager.
		assertTrue(text.startsWith(screen.getString(StringResources.help_app_title) + " " + main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName));
		// Each feature is listed as "- text (n)" followed by a newline; feature 14 carries 3 in
		// its brackets.
		assertTrue(text.contains("- " + screen.getString(StringResources.help_feature_14) + " (3)\n"));
	}
}
