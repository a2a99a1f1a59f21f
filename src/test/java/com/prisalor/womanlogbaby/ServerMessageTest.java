/*
 * Runs MainActivity against a local BackupServer whose log reply asks for one message and an
 * interstitial, then checks the report parameters the screen sent, the two dialogs it showed and
 * the preference entry that records the message key. The second half pauses and resumes the same
 * screen and checks that no report goes out and no dialog is added. AsyncTask work is forced onto
 * the calling thread, so idling the main looper is enough for the reply to be handled before the
 * asserts run.
 */
package com.prisalor.womanlogbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisalor.stubs.BackupServer;
import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.utils.SettingsStore;
import com.prisalor.womanlogbaby.utils.SkinManager;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The main screen reports to the message server (the stand-in) at most once an hour, shows
 * the first message not shown before and the interstitial the reply asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerMessageTest
{
	@Test
	public void reportShowsTheMessageOnceAndTheInterstitialAtMostHourly() throws Exception
	{
		AppHost.bindServices();
		// Without this executor, the report would run on a pool thread the test cannot wait for.
		// With it, the request and its reply finish during setup and idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// The app reads the server address from this system property, so it has to be set before
		// the activity is built.
		System.setProperty("com.prisalor.server", BackupServer.start());
		String reply = "{\"interstitial\": true, \"interstitial_if_message\": true,"
				+ " \"messages\": [{\"key\": \"news1\", \"url\": \"http://example.org/news\"}]}";
		BackupServer.setLogReply(reply);
		// what the first run leaves: a saved baby and the first-launch date
		Baby baby = new Baby();
		baby.babyName = "Anna";
		baby.sex = "F";
		baby.birthDate = new DateTime(2024, 1, 1, 0, 0);
		baby.insert();
		DateTime firstLaunch = new DateTime(2024, 1, 2, 9, 0);
		// The report carries this setting as epoch millis in its firstlaunch parameter, which the
		// asserts below compare against.
		SettingsStore.putDateSetting("settings_first_launch_datetime", firstLaunch);

		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		// Flushes posted work so the dialogs the reply asks for are shown before they are counted.
		shadowOf(Looper.getMainLooper()).idle();
		Map<String, String> report = BackupServer.getLastLogQuery();
		assertEquals(String.valueOf(firstLaunch.getMillis()), report.get("firstlaunch"));
		assertEquals(String.valueOf(SkinManager.getSkin()), report.get("skin"));
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		assertEquals(2, dialogs.size());
		// The message dialog shows the message url with the firstlaunch millis appended as a query
		// parameter. The interstitial dialog comes second.
		assertEquals("http://example.org/news?firstlaunch=" + firstLaunch.getMillis(), text(dialogs.get(0)));
		assertEquals(main.get().getString(R.string.interstitial_stand_in), text(dialogs.get(1)));
		// The message key is recorded in the private "messages_to_user" preferences once it has
		// been shown.
		assertTrue(main.get().getSharedPreferences("messages_to_user", Context.MODE_PRIVATE).contains("news1"));

		// within the hour nothing is sent
		BackupServer.setLogReply(reply);
		main.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(BackupServer.getLastLogQuery());
		// The count stays at 2 because the shown-dialog list still holds the two earlier dialogs
		// and the resume added none.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	/** Later screens of other tests get an empty reply. */
	@After
	public void emptyReply()
	{
		BackupServer.setLogReply("{}");
	}

	private static String text(Dialog dialog)
	{
		// Takes the first child of the first child of the dialog's content frame, so both dialogs
		// must put their TextView first in their layout. Any other layout fails the cast.
		ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		return ((TextView) layout.getChildAt(0)).getText().toString();
	}
}
