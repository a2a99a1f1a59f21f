package com.prisalor.womanlogbaby;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * The launcher screen.
 */
public final class MainActivity extends ActionBarActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.main);
	}
}
