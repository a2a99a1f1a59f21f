/*
 * Keeps the chosen skin number, cached in memory and stored in SettingsStore, and applies it to
 * activities as a theme. Skins run from 1 to 10 in the pro build and from 1 to 3 otherwise.
 * Activities register themselves so that a skin change can finish and restart each of them, and
 * applyTheme then gives them the new theme. The class also reads colors and drawables from the
 * current theme and builds pressed and selected state drawables from them.
 */
package com.prisalor.womanlogbaby.utils;

import static com.google.common.base.Preconditions.checkArgument;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.ArrayList;

final public class SkinManager
{
	/**
	 * -1 means the value is not loaded yet; the first getSkin call fills it.
	 */
	private static int currentSkin = -1;
	
	public static int getMaxSkin()
	{
		// Pro builds allow skins 1 to 10 and free builds 1 to 3, the same as getProSkinCount and
		// getFreeSkinCount.
		return AppUtils.isProVersion() ? 10 : 3;
	}
	
	public static int getFreeSkinCount()
	{
		return 3;
	}
	
	public static int getProSkinCount()
	{
		return 10;
	}
	
	public static int getSkin()
	{
		if(currentSkin == -1)
		{
			if(SettingsStore.hasSetting("settings_current_skin"))
			{
				currentSkin = SettingsStore.getIntSetting("settings_current_skin");
			}
			else
			{
				// On first run the skin defaults to 1 and is stored, so later reads find the
				// setting.
				currentSkin = 1;				
				SettingsStore.putIntSetting("settings_current_skin", currentSkin);
			}
		}	
		return currentSkin;
	}
	
	public static void setSkin(int skinnum)
	{
		// Rejects 0, negatives and numbers above getMaxSkin with IllegalArgumentException; for
		// example, 5 is rejected in the free build.
		checkArgument(skinnum > 0 && skinnum <= getMaxSkin(), "Wrong skin number: "+skinnum);
		// Choosing the current skin again does nothing. If currentSkin is still -1 because getSkin
		// was never called, any valid number counts as a change.
		if(skinnum != currentSkin)
		{
			currentSkin = skinnum;
			SettingsStore.putIntSetting("settings_current_skin", currentSkin);
			if(startedActivities != null)
			{
				for(Activity activity : startedActivities)
				{
					activity.finish();
					activity.startActivity(new Intent(activity, activity.getClass()));
				}
				// The list is emptied, so only activities that register again after being
				// relaunched are tracked.
				startedActivities.clear();
			}
		}
	}
	
	public static Drawable getSkinPreviewDrawable(int index, boolean isThumb)
	{
		// The index is checked against the pro count, not against getMaxSkin, so pro skin previews
		// also load in the free build.
		checkArgument(index > 0 && index <= SkinManager.getProSkinCount());
		String prefix = "skin_preview_";
		if(isThumb)
		{
			prefix = "skin_preview_thumb_";			
		}
		// Names are padded to two digits: index 3 gives skin_preview_s03 or
		// skin_preview_thumb_s03, and index 10 gives skin_preview_s10.
		if(index < 10)
		{
			return AppUtils.getDrawableResource(prefix+"s0"+index);
		}
		else
		{
			return AppUtils.getDrawableResource(prefix+"s"+index);
		}
	}
	
	/**
	 * Stays null until the first registerActivity call.
	 */
	private static ArrayList<Activity> startedActivities;
	
	public static void registerActivity(Activity activity)
	{
		if(startedActivities == null)
		{
			 startedActivities = new ArrayList<Activity>();
		}
		startedActivities.add(activity);
	}

	public static void unregisterActivity(Activity activity)
	{
		// Unregistering before any activity has registered does nothing.
		if(startedActivities != null)
		{
			 startedActivities.remove(activity);
		}
	}
	
	public static void applyTheme(Activity activity)
	{
		// Numbers outside 1 to 10 fall back to the skin 1 theme. setTheme takes effect only if it
		// is called before the activity inflates its views.
		switch(getSkin())
		{
			case 1:
				activity.setTheme(com.prisalor.womanlogbaby.StyleIds.AppTheme_S01);
				break;
			case 2:
				activity.setTheme(com.prisalor.womanlogbaby.StyleIds.AppTheme_S02);
				break;
			case 3:
				activity.setTheme(com.prisalor.womanlogbaby.StyleIds.AppTheme_S03);
				break;
			case 4:
				activity.setTheme(com.prisalor.womanlogbaby.StyleIds.AppTheme_S04);
				break;
			case 5:
				activity.setTheme(com.prisalor.womanlogbaby.StyleIds.AppTheme_S05);
				break;
			case 6:
				activity.setTheme(com.prisalor.womanlogbaby.StyleIds.AppTheme_S06);
				break;
			case 7:
				activity.setTheme(com.prisalor.womanlogbaby.StyleIds.AppTheme_S07);
				break;
			case 8:
				activity.setTheme(com.prisalor.womanlogbaby.StyleIds.AppTheme_S08);
				break;
			case 9:
				activity.setTheme(com.prisalor.womanlogbaby.StyleIds.AppTheme_S09);
				break;
			case 10:
				activity.setTheme(com.prisalor.womanlogbaby.StyleIds.AppTheme_S10);
				break;
			default:
				activity.setTheme(com.prisalor.womanlogbaby.StyleIds.AppTheme_S01);
		}
	}
	  
	public static int getThemeColor(Context context, int attributeId) 
	{
	   TypedArray ta = context.getTheme().obtainStyledAttributes(new int[] {attributeId});
	   // Returns 0, which is transparent, when the theme gives no color for the attribute.
	   int colorFromTheme = ta.getColor(0, 0);
	   ta.recycle();
	   return colorFromTheme;
	}	
	
	public static StateListDrawable createColorSelector(Context context, int notSelectedAttrId, int selectedAttrId)
	{
		TypedArray ta = context.getTheme().obtainStyledAttributes(new int[] {notSelectedAttrId, selectedAttrId});
		int notSelectedColor = ta.getColor(0, 0);
		int selectedColor = ta.getColor(1, 0);
		ta.recycle();
		ColorDrawable notSelectedDrawable = new ColorDrawable(notSelectedColor);
		ColorDrawable selectedDrawable = new ColorDrawable(selectedColor);
		
		StateListDrawable sd = new StateListDrawable();
		// StateListDrawable uses the first entry that matches, so pressed must come before
		// enabled. Otherwise an enabled view that is pressed would show the not-selected color.
		sd.addState(new int[] { android.R.attr.state_pressed }, selectedDrawable);
		sd.addState(new int[] { android.R.attr.state_enabled }, notSelectedDrawable);		
		
		return sd;
	}	
	
	public static StateListDrawable createDrawableSelector(Context context, int notSelectedAttrId, int selectedAttrId)
	{
		TypedArray ta = context.getTheme().obtainStyledAttributes(new int[] {notSelectedAttrId, selectedAttrId});
		Drawable notSelectedDrawable = ta.getDrawable(0);
		Drawable selectedDrawable = ta.getDrawable(1);
		ta.recycle();
		
		StateListDrawable sd = new StateListDrawable();
		// Selected and activated both come before enabled for the same first-match reason, and
		// both map to the selected drawable.
		sd.addState(new int[] { android.R.attr.state_selected }, selectedDrawable);
		sd.addState(new int[] { android.R.attr.state_activated }, selectedDrawable);
		sd.addState(new int[] { android.R.attr.state_enabled }, notSelectedDrawable);		
		
		return sd;
	}	
};
