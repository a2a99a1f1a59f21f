/*
 * Walks the first start by hand under Robolectric, from the main screen through welcome, the baby
 * editor and the backup step. Each screen is built from the intent its predecessor started for a
 * result. The setup keeps those intents and activities in fields so each test can finish the chain
 * itself. The first test hands results back with receiveResult, innermost screen first, before
 * reading what was stored. The second test checks that a bad e-mail stops the chain at the backup
 * step.
 */
package com.prisalor.womanlogbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.utils.SettingsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The first start: welcome, the first baby, the backup step, then the main screen with its card.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest
{
	/**
	 * Kept as a controller, not an activity, so the first test can restart and resume the main
	 * screen once the results are back.
	 */
	private ActivityController<MainActivity> main;
	/**
	 * Each intent is kept because receiveResult finds the request by the intent that started it,
	 * so the test must pass back this same object.
	 */
	private Intent welcomeIntent;
	private FirstRunWelcomeActivity welcome;
	private Intent editIntent;
	private EditBabyActivity editBaby;
	private Intent backupIntent;
	private SettingsBackupActivity backup;

	/**
	 * Runs the chain up to the backup step with the name typed in.
	 */
	@Before
	public void startToTheBackupStep()
	{
		AppHost.bindServices();
		main = Robolectric.buildActivity(MainActivity.class).setup();
		// With no baby stored yet, the main screen starts the welcome screen for a result; the
		// chain begins from that intent.
		welcomeIntent = shadowOf(main.get()).getNextStartedActivityForResult().intent;
		// Moves the main screen to the background, as when welcome covers it, so the later
		// restart().resume() follows a valid lifecycle order.
		main.pause().stop();
		welcome = Robolectric.buildActivity(FirstRunWelcomeActivity.class, welcomeIntent).setup().get();
		// The next button on welcome is found by its label, not by an id.
		clickButton(welcome, StringResources.welcome_next);
		editIntent = shadowOf(welcome).getNextStartedActivityForResult().intent;
		editBaby = Robolectric.buildActivity(EditBabyActivity.class, editIntent).setup().get();
		// A baby not yet stored has nothing to delete, so its editor hides that button.
		assertEquals(View.GONE, editBaby.findViewById(ViewIdResources.delete_button).getVisibility());
		((EditText) editBaby.findViewById(ViewIdResources.baby_name)).setText(" Ann ");
		// The name is typed with spaces around it; the first test expects "Ann", so the stored
		// name must be trimmed.
		editBaby.findViewById(ViewIdResources.next_button).performClick();
		backupIntent = shadowOf(editBaby).getNextStartedActivityForResult().intent;
		backup = Robolectric.buildActivity(SettingsBackupActivity.class, backupIntent).setup().get();
		// Turns on automatic backup; the first test reads it back as true, and with it on the
		// second test's e-mail is checked.
		backup.findViewById(ViewIdResources.backup_enabled).performClick();
	}

	@Test
	public void firstStartStoresTheBabyAndBackupSettingsThenShowsTheCard()
	{
		// On this step of the chain the next button stays hidden and save ends the step.
		assertEquals(View.GONE, backup.findViewById(ViewIdResources.next_button).getVisibility());
		((EditText) backup.findViewById(ViewIdResources.email)).setText("ann@example.com ");
		// The e-mail carries a trailing space; it is read back without it further down.
		backup.findViewById(ViewIdResources.save_button).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(backup).getResultCode());
		assertTrue(backup.isFinishing());

		// Results go back innermost first: backup to the baby editor, the editor to welcome,
		// welcome to main. Each uses the intent that started that child.
		shadowOf(editBaby).receiveResult(backupIntent, Activity.RESULT_OK, null);
		assertEquals(Activity.RESULT_OK, shadowOf(editBaby).getResultCode());
		shadowOf(welcome).receiveResult(editIntent, Activity.RESULT_OK, null);
		assertTrue(welcome.isFinishing());
		shadowOf(main.get()).receiveResult(welcomeIntent, Activity.RESULT_OK, null);
		// Brings the main screen back to the front so it shows the new baby.
		main.restart().resume();
		// Runs work posted to the main looper before the stored data and the action bar are read.
		shadowOf(Looper.getMainLooper()).idle();

		Baby[] babies = Baby.listAll(false);
		assertEquals(1, babies.length);
		assertEquals("Ann", babies[0].babyName);
		// The one baby created in the first run becomes the default.
		assertEquals(babies[0].getId(), Baby.getDefault().getId());
		assertTrue(SettingsStore.getBooleanSetting("settings_backup_server_automatic"));
		assertEquals("ann@example.com", SettingsStore.getStringSetting("settings_backup_email"));
		assertTrue(SettingsStore.hasSetting("settings_first_launch_datetime"));
		assertTrue(SettingsStore.getBooleanSetting("settings_phase_notifications_enabled"));
		assertEquals("Ann", ((TextView) main.get().getSupportActionBar().getCustomView()
				.findViewById(ViewIdResources.baby_name)).getText().toString());
	}

	@Test
	public void invalidEmailWithAutomaticBackupIsRefused()
	{
		((EditText) backup.findViewById(ViewIdResources.email)).setText("ann@");
		backup.findViewById(ViewIdResources.save_button).performClick();

		// A refused save leaves the backup step open, shows a toast and stores nothing.
		assertFalse(backup.isFinishing());
		assertEquals(backup.getString(StringResources.backup_invalid_email_title), ShadowToast.getTextOfLatestToast());
		// With nothing stored, the e-mail setting reads back as an empty string.
		assertEquals("", SettingsStore.getStringSetting("settings_backup_email"));
		// The chain never returned, so no baby was stored either.
		assertEquals(0, Baby.listAll(true).length);
	}

	/**
	 * Clicks the visible button that shows the given text.
	 */
	static void clickButton(Activity activity, int text)
	{
		// Searches the whole window from the decor view; the assertion fails when no shown button
		// with that label took the click.
		assertTrue(clickButton(activity.getWindow().getDecorView(), activity.getString(text)));
	}

	/**
	 * Depth-first search in child order; the first match wins. Only shown buttons count. The
	 * result is that of performClick, so a button with no click listener also gives false and the
	 * search goes on.
	 */
	private static boolean clickButton(View view, String text)
	{
		if (view instanceof Button && view.isShown() && ((Button) view).getText().toString().equals(text))
			return view.performClick();
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				if (clickButton(((ViewGroup) view).getChildAt(i), text))
					return true;
		return false;
	}
}
