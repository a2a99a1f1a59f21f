package com.prisalor.womanlogbaby;

import android.app.Dialog;
import android.text.util.Linkify;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisalor.messaging.DialogCancelListener;
import com.prisalor.messaging.DialogConfig;
import com.prisalor.messaging.InterstitialListener;
import com.prisalor.messaging.LogScheduler;
import com.prisalor.messaging.MessageGate;
import com.prisalor.womanlogbaby.utils.SettingsStore;
import com.prisalor.womanlogbaby.utils.SkinManager;

import java.util.Date;

/**
 * Stands in for the ad banner base: this build has no ad SDK. The screens' layouts include
 * layout ad_frame, whose adView is a plain placeholder where the ad would be. Each time such a
 * screen comes up it reports to the message server (LogScheduler sends at most once an hour), and
 * it shows the server's message and interstitial.
 */
public class WLBAdActionBarActivity extends WLBActionBarActivity implements MessageGate, InterstitialListener
{
	@Override
	protected void onResume()
	{
		super.onResume();
		LogScheduler logScheduler = ((AppWomanLogBaby) getApplication()).logScheduler;
		logScheduler.messageGate = this;
		logScheduler.interstitialListener = this;
		// Nothing is sent before the first run has stored its date.
		Date firstLaunch = null;
		if (SettingsStore.hasSetting("settings_first_launch_datetime"))
			firstLaunch = SettingsStore.getDateSetting("settings_first_launch_datetime").toDate();
		logScheduler.send(this, firstLaunch, SkinManager.getSkin());
	}

	/**
	 * Shows the message url when messages may be shown; false leaves the message to a later send.
	 */
	@Override
	public boolean allow(String aUrl)
	{
		if (!AppWomanLogBaby.isMessageVisible() || isFinishing())
			return false;
		showPlainDialog(new DialogConfig(this, aUrl, 0));
		return true;
	}

	/**
	 * Stands in for the full-screen ad with a plain dialog saying so.
	 */
	@Override
	public void show()
	{
		if (AppWomanLogBaby.isInterstitialAllowed() && !isFinishing())
			showPlainDialog(new DialogConfig(this, getString(R.string.interstitial_stand_in), 0));
	}

	private static void showPlainDialog(DialogConfig config)
	{
		Dialog dialog = new Dialog(config.context, config.style);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout layout = new LinearLayout(config.context);
		layout.setOrientation(LinearLayout.VERTICAL);
		int padding = (int) (16 * config.context.getResources().getDisplayMetrics().density);
		layout.setPadding(padding, padding, padding, padding);
		TextView text = new TextView(config.context);
		text.setAutoLinkMask(Linkify.WEB_URLS);
		text.setText(config.text);
		layout.addView(text);
		Button close = new Button(config.context);
		close.setText(StringResources.action_close);
		close.setOnClickListener(new DialogCancelListener(config, dialog));
		layout.addView(close);
		dialog.setContentView(layout);
		dialog.show();
	}
}
