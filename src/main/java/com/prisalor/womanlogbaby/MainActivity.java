package com.prisalor.womanlogbaby;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.ActionBar;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.utils.SettingsStore;
import com.prisalor.womanlogbaby.views.BabyInfoView;
import com.prisalor.womanlogbaby.views.ItemSelectedListener;

/**
 * The launcher screen: the tabs, with the current baby's card in the action bar. The first start
 * runs the first-run screens before anything else.
 */
public final class MainActivity extends WLBActionBarActivity implements ItemSelectedListener
{
	private BabyInfoView babyInfoView;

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
		// the first-run mark: FirstRunWelcomeActivity writes it when the first baby is saved
		if (!SettingsStore.hasSetting("settings_first_launch_datetime")) {
			SettingsStore.initNotificationDefaults();
			startActivityForResult(new Intent(this, FirstRunWelcomeActivity.class), 1);
		}
	}

	private void addTab(FragmentTabHost tabHost, String tag, int title, Class<?> fragmentClass)
	{
		tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(getString(title)), fragmentClass, null);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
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
	}

	@Override
	public void onItemSelected(Baby baby)
	{
		startActivity(new Intent(this, BabyListActivity.class));
	}
}
