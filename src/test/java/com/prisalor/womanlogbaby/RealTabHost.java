package com.prisalor.womanlogbaby;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow keeps the tabs in a list and never puts their indicators in the
 * TabWidget, so MainActivity's tab bar stays empty. This shadow (with the one of TabSpec below)
 * implements nothing, so the real TabHost runs as on a device. Set in robolectric.properties.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup
{
	@Implements(TabHost.TabSpec.class)
	public static class Spec
	{
	}
}
