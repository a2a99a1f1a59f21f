package com.prisalor.womanlogbaby;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisalor.stubs.BackupServer;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The start: launches the manifest's launcher activity as the launcher would, prints the texts on
 * the screen in front (on a first start, the welcome screen it opens) and writes a PNG of its
 * window (to -Dscreen=FILE, default target/screen.png).
 * -Dfirstrun=NAME plays the first run (the first baby named NAME, no automatic backup) and shows
 * the launcher screen after it; -Dlog.reply=JSON is what the stand-in message server answers the
 * app's report with. The report goes out once the first run is done; its parameters and the
 * dialogs the reply brings are printed too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest
{
	@Test
	public void launcherActivityShowsItsScreen() throws Exception
	{
		AppHost.bindServices();
		System.setProperty("com.prisalor.server", BackupServer.start());
		BackupServer.setLogReply(System.getProperty("log.reply", "{}"));
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		ActivityController<? extends Activity> launcher = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup();
		Activity activity = launcher.get();
		Intent opened = shadowOf(activity).peekNextStartedActivity();
		if (System.getProperty("firstrun") != null)
			playFirstRun(launcher, System.getProperty("firstrun"));
		else if (opened != null)
			// the screen the launcher opened over itself, as a first start shows the welcome
			activity = Robolectric.buildActivity(
					Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(System.getProperty("screen", "target/screen.png")))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		List<String> texts = new ArrayList<>();
		collectTexts(root, texts);
		System.out.println("Screen " + activity.getClass().getSimpleName() + ": " + texts);
		if (BackupServer.getLastLogQuery() != null)
			System.out.println("Report to the message server: " + BackupServer.getLastLogQuery());
		for (Dialog dialog : ShadowDialog.getShownDialogs())
		{
			List<String> dialogTexts = new ArrayList<>();
			collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
			System.out.println("Dialog: " + dialogTexts);
		}
		assertTrue(texts.contains(activity.getString(StringResources.app_name)));
	}

	/**
	 * Next on the welcome screen, the name on the baby screen, Save on the backup step; each
	 * result goes back as the screens close, and the launcher screen comes back (its background
	 * tasks run in line and its delayed posts are run, so what they show is there).
	 */
	private static void playFirstRun(ActivityController<? extends Activity> launcher, String name)
	{
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Intent welcomeIntent = shadowOf(launcher.get()).getNextStartedActivityForResult().intent;
		launcher.pause().stop();
		FirstRunWelcomeActivity welcome = Robolectric.buildActivity(FirstRunWelcomeActivity.class, welcomeIntent).setup().get();
		welcome.nextPressed(null);
		Intent editIntent = shadowOf(welcome).getNextStartedActivityForResult().intent;
		EditBabyActivity editBaby = Robolectric.buildActivity(EditBabyActivity.class, editIntent).setup().get();
		((TextView) editBaby.findViewById(ViewIdResources.baby_name)).setText(name);
		editBaby.findViewById(ViewIdResources.next_button).performClick();
		Intent backupIntent = shadowOf(editBaby).getNextStartedActivityForResult().intent;
		Activity backup = Robolectric.buildActivity(SettingsBackupActivity.class, backupIntent).setup().get();
		backup.findViewById(ViewIdResources.save_button).performClick();
		shadowOf(editBaby).receiveResult(backupIntent, shadowOf(backup).getResultCode(), null);
		shadowOf(welcome).receiveResult(editIntent, shadowOf(editBaby).getResultCode(), null);
		shadowOf(launcher.get()).receiveResult(welcomeIntent, shadowOf(welcome).getResultCode(), null);
		launcher.restart().resume();
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
	}

	private static void collectTexts(View view, List<String> texts)
	{
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
	}
}
