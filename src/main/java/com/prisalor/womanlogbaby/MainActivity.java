package com.prisalor.womanlogbaby;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.ActionBar;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.utils.BackupUtils;
import com.prisalor.womanlogbaby.utils.NotificationScheduler;
import com.prisalor.womanlogbaby.utils.SettingsStore;
import com.prisalor.womanlogbaby.views.BabyInfoView;
import com.prisalor.womanlogbaby.views.ItemSelectedListener;

/**
 * The launcher screen: the tabs, with the current baby's card in the action bar. The first start
 * runs the first-run screens before anything else; a widget row opens it on its baby and date.
 */
public final class MainActivity extends WLBAdActionBarActivity implements ItemSelectedListener
{
	private BabyInfoView babyInfoView;
	private NotificationScheduler notificationScheduler;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.main);
		FragmentTabHost tabHost = (FragmentTabHost) findViewById(ViewIdResources.tabhost);
		tabHost.setup(this, getSupportFragmentManager(), ViewIdResources.tabFrameLayout);
		addTab(tabHost, "calendar", StringResources.tabtitle_calendar, CalendarFragment.class);
		addTab(tabHost, "development", StringResources.tabtitle_development, DevelopmentFragment.class);
		addTab(tabHost, "graphics", StringResources.tabtitle_graphics, GraphsFragment.class);
		addTab(tabHost, "photos", StringResources.tabtitle_photos, PhotoGallery.class);
		addTab(tabHost, "pro", StringResources.tabtitle_pro, ProFragment.class);
		addTab(tabHost, "settings", StringResources.tabtitle_settings, SettingsFragment.class);
		notificationScheduler = new NotificationScheduler(this);
		notificationScheduler.bind();
		// the first-run mark: FirstRunWelcomeActivity writes it when the first baby is saved
		if (!SettingsStore.hasSetting("settings_first_launch_datetime")) {
			SettingsStore.initNotificationDefaults();
			startActivityForResult(new Intent(this, FirstRunWelcomeActivity.class), 1);
		} else {
			BackupUtils.runAutomaticBackups();
			openWidgetTarget(getIntent());
		}
	}

	private void addTab(FragmentTabHost tabHost, String tag, int title, Class<?> fragmentClass)
	{
		tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(getString(title)), fragmentClass, null);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		openWidgetTarget(intent);
	}

	/**
	 * The widget's fill-in extras: its baby becomes the current one, and its date opens that day.
	 */
	private void openWidgetTarget(Intent intent)
	{
		final long babyId = intent.getLongExtra("com.prisalor.womanlogbaby.widget.P_BABY_ID", -1L);
		if (babyId != -1L)
			Baby.setDefault(new Baby(babyId));
		if (intent.hasExtra("com.prisalor.womanlogbaby.widget.P_DATE"))
			startActivity(new Intent(this, DayActivity.class)
				.putExtra(DayActivity.EXTRA_DATE, intent.getLongExtra("com.prisalor.womanlogbaby.widget.P_DATE", 0L)));
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		notificationScheduler.reschedule(false);
		final Baby baby = Baby.getDefault();
		if (baby == null) return;
		final ActionBar actionBar = getSupportActionBar();
		if (babyInfoView == null) {
			babyInfoView = new BabyInfoView(this, baby);
			babyInfoView.setOnBabyClickedListener(this);
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setCustomView(babyInfoView);
		}
		babyInfoView.setBaby(baby);
		// setBaby skips an equal baby, whose photo or latest weight and height may have changed
		babyInfoView.refresh();
	}

	@Override
	protected void onDestroy()
	{
		notificationScheduler.unbind();
		super.onDestroy();
	}

	@Override
	public void onItemSelected(Baby baby)
	{
		startActivity(new Intent(this, BabyListActivity.class));
	}
}
