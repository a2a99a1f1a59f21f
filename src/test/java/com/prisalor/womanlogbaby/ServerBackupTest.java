/*
 * Exercises backup, restore, forgotten-id recovery and the daily automatic backup by driving the
 * settings screens and reading the dialogs and toasts they show. Before each test the app is
 * pointed, through the com.prisalor.server system property, at a freshly started BackupServer, and
 * AsyncTasks are made to run inline so that idling the main looper is enough to reach each result.
 * replyAlways can swap in a bare HttpServer that gives one fixed reply and counts requests. After
 * each test both servers are stopped and the Joda clock is reset, because one test moves it
 * forward a day.
 */
package com.prisalor.womanlogbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.prisalor.stubs.BackupServer;
import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.utils.BackupUtils;
import com.prisalor.womanlogbaby.utils.SettingsStore;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Backup to the server, restore from it, the forgotten id and the automatic backup, through the
 * screens against the replacement server stubs/com/prisalor/stubs/BackupServer.java.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerBackupTest
{
	private static final String EMAIL = "ann@example.com";

	/** A server of the test's own, for replies the replacement server never gives. */
	private HttpServer fake;

	@Before
	public void startServer() throws IOException
	{
		// BackupServer.start returns the base address that the app reads from this property.
		System.setProperty("com.prisalor.server", BackupServer.start());
		// The screens' AsyncTasks run at once on the calling thread; their results are posted.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		AppHost.bindServices();
	}

	@After
	public void stopServer()
	{
		BackupServer.stop();
		// fake is set only by replyAlways, so most tests have no second server to stop.
		if (fake != null)
			fake.stop(0);
		// Undoes the 25-hour clock offset of the automatic backup test so that later tests see
		// real time.
		DateTimeUtils.setCurrentMillisSystem();
	}

	/** A baby born on the given day of March 2024, made the current one. */
	private static Baby storeBaby(String name, int day)
	{
		Baby baby = new Baby();
		baby.babyName = name;
		baby.sex = "F";
		// Born at 08:00, so the birth date does not depend on the current time.
		baby.birthDate = new DateTime(2024, 3, day, 8, 0);
		baby.insert();
		Baby.setDefault(baby);
		return baby;
	}

	private static SettingsBackupActivity backupScreen(String email)
	{
		SettingsBackupActivity screen = Robolectric.buildActivity(SettingsBackupActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SettingsBackupActivity.class).putExtra(
						"com.prisalor.womanlogbaby.parameters.SettingsBackupActivity.callerActivityClassName",
						MainActivity.class.getName())).setup().get();
		((EditText) screen.findViewById(ViewIdResources.email)).setText(email);
		screen.findViewById(ViewIdResources.backup_button).performClick();
		// Runs the posted result of the backup task so its dialog or toast exists before the
		// caller inspects it.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	private static String title(AlertDialog dialog)
	{
		return shadowOf(dialog).getTitle().toString();
	}

	private static String message(AlertDialog dialog)
	{
		// The dialog's content is a TextView set as its view, so the message is read from that
		// view.
		return ((TextView) shadowOf(dialog).getView()).getText().toString();
	}

	private static void press(AlertDialog dialog)
	{
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs whatever the button's handler posts, such as the next dialog or finishing the
		// screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backupShowsTheIdTheServerGave()
	{
		storeBaby("Ann", 1);
		SettingsBackupActivity screen = backupScreen(EMAIL);

		// The id the screen stored as the last manual backup must be the one shown, set between
		// the two message lines.
		String id = SettingsStore.getStringSetting("settings_backup_server_last_manual_backup_id");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(screen.getString(StringResources.backup_successful_title), title(dialog));
		assertEquals(screen.getString(StringResources.backup_backup_id) + "\n" + id + "\n"
				+ screen.getString(StringResources.backup_successful_body2), message(dialog));
		press(dialog);
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
	}

	@Test
	public void restoreFromTheIdBringsBackABabyDeletedAfterTheBackup() throws Exception
	{
		storeBaby("Ann", 1);
		Baby bob = storeBaby("Bob", 2);
		String id = BackupUtils.performServerBackup(EMAIL, false);
		// Hiding Bob leaves one visible baby, so restoring the backup must bring the count back to
		// two.
		bob.hide();
		bob.update();
		assertEquals(1, Baby.listAll(false).length);

		SettingsRestoreActivity screen = Robolectric.buildActivity(SettingsRestoreActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SettingsRestoreActivity.class)).setup().get();
		((EditText) screen.findViewById(ViewIdResources.email)).setText(EMAIL);
		// An id the server does not know gives an empty reply: the restore fails and keeps the data.
		((EditText) screen.findViewById(ViewIdResources.backup_id)).setText("999");
		screen.findViewById(ViewIdResources.restore_button).performClick();
		// The first dialog is the confirmation; pressing it sends the unknown id to the server.
		press(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(screen.getString(StringResources.restore_error_title), title(ShadowAlertDialog.getLatestAlertDialog()));
		assertEquals(1, Baby.listAll(false).length);

		((EditText) screen.findViewById(ViewIdResources.backup_id)).setText(id);
		screen.findViewById(ViewIdResources.restore_button).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(screen.getString(StringResources.restore_warning), message(confirm));
		// Confirming the warning with the real id replaces local data with the backup's.
		press(confirm);

		assertEquals(screen.getString(StringResources.restore_successful_title), title(ShadowAlertDialog.getLatestAlertDialog()));
		Baby[] babies = Baby.listAll(false);
		assertEquals(2, babies.length);
		// Bob is listed second again, after Ann.
		assertEquals("Bob", babies[1].babyName);
	}

	@Test
	public void forgottenIdIsMailedForAKnownEmailAndRefusedForAnUnknownOne() throws Exception
	{
		storeBaby("Ann", 1);
		String id = BackupUtils.performServerBackup(EMAIL, false);
		SettingsRestoreActivity restore = Robolectric.buildActivity(SettingsRestoreActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SettingsRestoreActivity.class)).setup().get();
		restore.findViewById(ViewIdResources.forgot_button).performClick();
		// The forgot button starts SettingsForgotIdActivity; its intent is reused below for a
		// second, fresh screen.
		Intent forgot = shadowOf(restore).getNextStartedActivity();
		SettingsForgotIdActivity screen = Robolectric.buildActivity(SettingsForgotIdActivity.class, forgot).setup().get();
		((EditText) screen.findViewById(ViewIdResources.email)).setText(EMAIL);
		screen.findViewById(ViewIdResources.reset_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// On success the recovery message is shown as the dialog's title, and the server mails the
		// id to the address typed.
		assertEquals(screen.getString(StringResources.recover_successful_message), title(dialog));
		List<BackupServer.Mail> mails = BackupServer.getSentMails();
		assertEquals(EMAIL, mails.get(mails.size() - 1).to);
		press(dialog);
		assertTrue(screen.isFinishing());

		screen = Robolectric.buildActivity(SettingsForgotIdActivity.class, forgot).setup().get();
		((EditText) screen.findViewById(ViewIdResources.email)).setText("bob@example.com");
		screen.findViewById(ViewIdResources.reset_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// An address without a backup is refused with the failed title and no further mail.
		assertEquals(screen.getString(StringResources.backup_failed_title), title(dialog));
		assertEquals(mails.size(), BackupServer.getSentMails().size());
		press(dialog);
		// Dismissing the failure keeps the screen open so another address can be tried.
		assertFalse(screen.isFinishing());
	}

	@Test
	public void automaticBackupRunsOnceADayWhenTheAppStarts()
	{
		storeBaby("Ann", 1);
		SettingsStore.putDateSetting("settings_first_launch_datetime", new DateTime());
		SettingsStore.putStringSetting("settings_backup_email", EMAIL);
		SettingsStore.putBooleanSetting("settings_backup_server_automatic", true);
		SettingsStore.putBooleanSetting("settings_backup_sd_automatic", true);
		SettingsStore.putBooleanSetting("settings_backup_email_first_time_only", true);
		// The external storage directory must exist for the SD backup file to be written there.
		Environment.getExternalStorageDirectory().mkdirs();
		File sdFile = new File(Environment.getExternalStorageDirectory(), "WomanLogBaby.xml");

		Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		String id = SettingsStore.getStringSetting("settings_backup_server_last_auto_backup_id");
		// The first start backs up to the server, stores the new id, mails it once and writes the
		// SD file; the file is deleted to detect a rewrite later.
		assertEquals(1, BackupServer.getSentMails().size());
		assertTrue(sdFile.delete());

		// Started again within the day: nothing is backed up.
		Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(id, SettingsStore.getStringSetting("settings_backup_server_last_auto_backup_id"));
		assertFalse(sdFile.exists());

		// A day later it runs again; the id is mailed only the first time.
		DateTimeUtils.setCurrentMillisOffset(25L * 3600 * 1000);
		Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(id.equals(SettingsStore.getStringSetting("settings_backup_server_last_auto_backup_id")));
		// The mail count stays at one because the id is mailed only on the first automatic backup.
		assertEquals(1, BackupServer.getSentMails().size());
		assertTrue(sdFile.exists());
	}

	@Test
	public void invalidEmailOrEmptyIdIsRefused()
	{
		// An address without a domain is refused by a toast before any dialog or request.
		backupScreen("ann@");
		assertEquals(RuntimeEnvironment.getApplication().getString(StringResources.backup_invalid_email_title),
				ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		SettingsRestoreActivity restore = Robolectric.buildActivity(SettingsRestoreActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SettingsRestoreActivity.class)).setup().get();
		((EditText) restore.findViewById(ViewIdResources.email)).setText(EMAIL);
		// An empty backup id is refused the same way, without reaching the server.
		restore.findViewById(ViewIdResources.restore_button).performClick();
		assertEquals(restore.getString(StringResources.restore_invalid_backupid_title), ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	/** Points the app at a server whose every reply is body, and counts the requests. */
	private AtomicInteger replyAlways(final String body) throws IOException
	{
		final AtomicInteger requests = new AtomicInteger();
		if (fake != null)
			fake.stop(0);
		// Port 0 lets the system pick a free loopback port, read back below for the property.
		fake = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		fake.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException
			{
				requests.incrementAndGet();
				// The request body is read to the end before replying.
				while (exchange.getRequestBody().read() != -1)
					;
				byte[] bytes = body.getBytes("UTF-8");
				// A length of -1 means no response body; body "\n" is one byte and is sent with
				// length 1.
				exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
				exchange.getResponseBody().write(bytes);
				exchange.close();
			}
		});
		fake.start();
		System.setProperty("com.prisalor.server", "http://127.0.0.1:" + fake.getAddress().getPort());
		return requests;
	}

	@Test
	public void serverErrorIsShownAndAnEmptyReplyIsTriedThreeTimes() throws Exception
	{
		storeBaby("Ann", 1);
		// A reply starting with "ERROR: " is shown with that prefix replaced and the newline
		// dropped, and it is not retried, so only one request arrives.
		AtomicInteger requests = replyAlways("ERROR: disk full\n");
		SettingsBackupActivity screen = backupScreen(EMAIL);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(screen.getString(StringResources.backup_failed_title), title(dialog));
		assertEquals("Error creating backup: disk full", message(dialog));
		assertEquals(1, requests.get());
		press(dialog);
		assertFalse(screen.isFinishing());

		// A reply of only a newline counts as no response, and the backup asks three times before
		// reporting it.
		requests = replyAlways("\n");
		backupScreen(EMAIL);
		assertEquals("Error creating backup: No response", message(ShadowAlertDialog.getLatestAlertDialog()));
		assertEquals(3, requests.get());
	}
}
