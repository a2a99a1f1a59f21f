package com.prisalor.womanlogbaby;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.prisalor.womanlogbaby.utils.SkinManager;

/**
 * Base of every screen. The skin's theme is set before any view is inflated, and the screen is
 * registered so that SkinManager.setSkin can restart it.
 */
public class WLBActionBarActivity extends ActionBarActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		SkinManager.applyTheme(this);
		super.onCreate(savedInstanceState);
		SkinManager.registerActivity(this);
	}

	@Override
	protected void onDestroy()
	{
		SkinManager.unregisterActivity(this);
		super.onDestroy();
	}
}
