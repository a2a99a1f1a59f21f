/*
 * Static helpers, most of which read the application context from AppWomanLogBaby.getAppContext().
 * They cover the build flavor and version text, string, drawable and theme resources, display size
 * and density, and the localized date pattern. formatPeriod turns the span between two dates into
 * a localized phrase of years, months and days by picking a resource pattern for each count.
 * copyFile, capitalize, isValidEmail and filterCollection need no context. Several getters use
 * Guava preconditions to throw on a missing context or resource instead of returning null.
 */
package com.prisalor.womanlogbaby.utils;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Strings.isNullOrEmpty;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.BoolResources;
import com.prisalor.womanlogbaby.StringResources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

final public class AppUtils {
	/**
	 * The instant at epoch millisecond 0, in the default time zone and ISO chronology that Joda's
	 * DateTime constructor uses.
	 */
	final public static DateTime EPOCH = new DateTime(0L);

	/**
	 * Reads a packaged boolean resource, so the pro flag is fixed by the resources the build ships
	 * with.
	 */
	public static boolean isProVersion() {
		return AppWomanLogBaby.getAppContext().getResources()
				.getBoolean(BoolResources.pro_version);
	}

	public static String getAppVersionName() {
		Context context = checkNotNull(AppWomanLogBaby.getAppContext());
		String version = null;
		try {
			version = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();			
		}
		// If the package lookup failed, version is still null and this throws NullPointerException
		// with the message instead of returning null.
		checkNotNull(version, "Could not get version name");
		return version;
	}

	public static String getVersionText() {
		Context context = checkNotNull(AppWomanLogBaby.getAppContext());
		int res = StringResources.version_pat;
		// The pro pattern replaces the regular one. Either pattern gets the version name as its
		// only format argument.
		if (AppUtils.isProVersion()) {
			res = StringResources.version_pro_pat;
		}
		return checkNotNull(String.format((String) context
				.getResources().getText(res), getAppVersionName()));
	}

	public static void refreshAppState() {
		// Widgets are updated only on API 11 and above. Both flags are set true on every call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			WLBWidgetService.updateWidgets();
		}
		AppWomanLogBaby.setInterstitialAllowed(true);
		AppWomanLogBaby.setMessageVisible(true);
	}
	
	/**
	 * Returns true when the source exists and the open and transfer succeed, even if closing fails
	 * later. Returns false when the source is missing or when opening or transfer throws.
	 * FileOutputStream creates or truncates the destination.
	 */
	public static boolean copyFile(String oldLocation, String newLocation) {

	    try {   
	        File oldLocationFile = new File(oldLocation);
	        File newLocationFile = new File(newLocation);

	        if(oldLocationFile.exists()) {
	            FileChannel src = null;
	            FileChannel dest = null;
	            FileInputStream srcInStm = null;
	            FileOutputStream dstOutStm = null;
	            try {
	                srcInStm = new FileInputStream(oldLocationFile);
	                dstOutStm = new FileOutputStream(newLocationFile);
	                src = srcInStm.getChannel();
	                dest = dstOutStm.getChannel();
	                src.transferTo(0, src.size(), dest);   
	            } catch (FileNotFoundException e) {
	                e.printStackTrace();
	                return false;
	            }
	            catch (IOException e) {
	                e.printStackTrace();
	                return false;
	            }
	            finally {
	                // Each close is guarded against a null left behind by an open that failed
	                // earlier.
	                try {
	                    if(src != null) {
	                        src.close();
	                    }
	                    if(dest != null) {
	                        dest.close();
	                    }

	                    if(srcInStm != null) {
	                        srcInStm.close();
	                    }

	                    if(dstOutStm != null) {
	                        dstOutStm.close();
	                    }
	                } 
	                catch(IOException e) {
	                    e.printStackTrace();
	                }
	            }

	            return true;
	        }
	    } catch (Throwable rex) {
	        throw rex;
	    }

	    return false;
	} 	
	
	public static String getDateFormatPattern()
	{
		java.text.DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(AppWomanLogBaby.getAppContext());
		// The cast assumes the platform returns a SimpleDateFormat; any other DateFormat throws
		// ClassCastException.
		SimpleDateFormat simpleDateFormat = (SimpleDateFormat)dateFormat;
		return (simpleDateFormat.toLocalizedPattern());
	}
	
	final public static DateTime cloneDate(DateTime date)
	{
		// Copies the instant and the chronology, time zone included. A null date throws
		// NullPointerException.
		return new DateTime(date.getMillis(), date.getChronology());
	}

	/**
	 * Returns a single space when either date is null.
	 */
	final public static String formatPeriod(DateTime startDate, DateTime endDate,
			boolean full) {
		Context context = checkNotNull(AppWomanLogBaby.getAppContext());
		String formattedPeriod = " ";
		if ((startDate != null) && (endDate != null)) {
			// Both ends are cut to the start of their day, so only calendar days count. From 23:00
			// to 01:00 the next day is one day; from 01:00 to 23:00 on the same day is zero.
			Period period = new Period(startDate.withTimeAtStartOfDay(), endDate.withTimeAtStartOfDay(), PeriodType.yearMonthDay());
			int years = period.getYears();
			int months = period.getMonths();
			int days = period.getDays();
			String strYears = "", strMonths = "";
			// Each count picks its own resource: 0 adds nothing, 1 a fixed text, 2 to 4 one
			// pattern, and anything else another pattern. Negative counts, which occur when
			// endDate is before startDate, also fall into that last case. The months switch below
			// follows the same scheme.
			switch (years) {
			case (0):
				break;
			case (1):
				strYears = (String) context.getResources().getText(
						StringResources.one_year);
				break;
			case (2):
			case (3):
			case (4):
				strYears = String.format(
						(String) context.getResources().getText(
								StringResources.years_234), years);
				break;
			default:
				strYears = String.format(
						(String) context.getResources().getText(
								StringResources.pi_years), years);
				break;
			}

			switch (months) {
			case (0):
				break;
			case (1):
				strMonths = (String) context.getResources().getText(
						StringResources.one_month);
				break;
			case (2):
			case (3):
			case (4):
				strMonths = String.format(
						(String) context.getResources().getText(
								StringResources.months_234), months);
				break;
			default:
				strMonths = String.format(
						(String) context.getResources().getText(
								StringResources.pi_months), months);
				break;
			}

			// Days always produce a text, zero included. 21 and 31 share one pattern, and 2 to 4
			// share another with 22 to 24.
			switch (days) {
			case (0):
				formattedPeriod = (String) context.getResources().getText(
						StringResources.zero_days);
				break;
			case (1):
				formattedPeriod = (String) context.getResources().getText(
						StringResources.one_day);
				break;
			case (2):
			case (3):
			case (4):
			case (22):
			case (23):
			case (24):
				formattedPeriod = String.format(
						(String) context.getResources().getText(
								StringResources.days_234), days);
				break;
			case (21):
			case (31):
				formattedPeriod = String.format(
						(String) context.getResources().getText(
								StringResources.days_2131), days);
				break;
			default:
				formattedPeriod = String.format(
						(String) context.getResources().getText(
								StringResources.pi_days), days);
				break;
			}

			// Example: 1 year, 0 months and 5 days with full set gives the one-year text, then ",
			// ", then the pi_days text for 5. With full unset it gives only the one-year text.
			// With no years and no months the days text is returned whatever full is.
			if (strYears.equals("") && strMonths.equals("")) {
				// formattedPeriod stays the same
			} else if (strYears.equals("") && !strMonths.equals("")) {
				if (full) {
					formattedPeriod = strMonths + ", " + formattedPeriod;
				} else {
					formattedPeriod = strMonths;
				}
			} else if (!strYears.equals("") && strMonths.equals("")) {
				if (full) {
					formattedPeriod = strYears + ", " + formattedPeriod;
				} else {
					formattedPeriod = strYears;
				}
			} else {
				if (full) {
					formattedPeriod = strYears + ", " + strMonths + ", "
							+ formattedPeriod;
				} else {
					formattedPeriod = strYears + ", " + strMonths;
				}
			}
		}
		return formattedPeriod;
	}

	final public static String getStringResource(String strResourceName) {
		Context context = checkNotNull(AppWomanLogBaby.getAppContext());
		int res = context.getResources().getIdentifier(strResourceName,
				"string", context.getPackageName());
		// getIdentifier returns 0 for an unknown name, and checkArgument turns that into
		// IllegalArgumentException.
		checkArgument(res != 0, "String resource %s not found",
				strResourceName);
		String str = context.getString(res);
		checkNotNull(str, "String resource %s not found",
				strResourceName);
		return str;
	}

	final public static Drawable getDrawableResource(String strResourceName) {
		Resources resources = AppWomanLogBaby.getAppContext().getResources();
		Context context = checkNotNull(AppWomanLogBaby.getAppContext());
		int res = context.getResources().getIdentifier(strResourceName,
				"drawable", context.getPackageName());
		// Applies the same zero-id check as getStringResource, here for drawables.
		checkArgument(res != 0, "Resource not fournd: " + strResourceName);
		return checkNotNull(resources.getDrawable(res));
	}

	/**
	 * Resolves an attribute declared in this package against the theme of the given context, so
	 * the result depends on which theme that context has. The drawable can be null if the theme
	 * leaves the attribute unset.
	 */
	final public static Drawable getThemeDrawable(Context context, String strAttrId) {
		int resid = context.getResources().getIdentifier(strAttrId,
				"attr", context.getPackageName());		
		
		TypedArray ta = context.getTheme().obtainStyledAttributes(new int[] {resid});
		Drawable drawable = ta.getDrawable(0);
		// recycle hands the TypedArray back to its pool, so it must come after the drawable has
		// been read.
		ta.recycle();
		return drawable;
	}
		
	/**
	 * Turns on title, home, up arrow and logo display, then sets the logo and the title.
	 */
	final public static void setupActionBar(ActionBar actionBar, Drawable logo, String title) {		
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);	
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setLogo(logo);
		actionBar.setTitle(title);	
	}
	
	final public static String capitalize(String str)
	{
		StringBuilder strBuilder = new StringBuilder(str);
		// Lowercases the whole string with the US locale, then title-cases only the first
		// character, so "hELLO wORLD" becomes "Hello world". An empty string makes setCharAt throw
		// StringIndexOutOfBoundsException.
		strBuilder.replace(0, strBuilder.length(), strBuilder.toString().toLowerCase(Locale.US));
		strBuilder.setCharAt(0, Character.toTitleCase(strBuilder.charAt(0)));
		return strBuilder.toString();
	}	
	
	private static DisplayMetrics getDisplayMetrics()
	{
		WindowManager wm = (WindowManager) AppWomanLogBaby.getAppContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		// Fills a fresh DisplayMetrics from the default display of the WindowManager.
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		return metrics;
	}
	
	final public static float getScreenShortSide()
	{
		DisplayMetrics metrics = checkNotNull(getDisplayMetrics());
		// Returns the smaller of width and height in pixels, whatever the orientation. A 1080 by
		// 1920 screen gives 1080, and getScreenLongSide gives 1920 for it.
		if(metrics.widthPixels < metrics.heightPixels)
			return metrics.widthPixels;
		else
			return metrics.heightPixels;
	}
	
	final public static float getScreenLongSide()
	{
		DisplayMetrics metrics = checkNotNull(getDisplayMetrics());
		if(metrics.widthPixels < metrics.heightPixels)
			return metrics.heightPixels;
		else
			return metrics.widthPixels;
	}
	
	public static float getScreenDensity()
	{
		Resources resources = checkNotNull(AppWomanLogBaby.getAppContext().getResources());
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// The scale from dp to pixels; for example, 2.0 means one dp is two pixels.
		return metrics.density;
	}
	
	public static int getStatusBarHeight()
	{
		Resources resources = checkNotNull(AppWomanLogBaby.getAppContext().getResources());
		int statusBarHeight = 0;
		// Looks up the platform's own dimension by name. If it is absent the id is 0 and the
		// method returns 0.
		int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
		if(resourceId > 0)
		{
		    statusBarHeight = resources.getDimensionPixelSize(resourceId);
		}
		return statusBarHeight;
	}
	
	final public static boolean isValidEmail(String email) 
	{
		// Null and empty strings are rejected before the platform email pattern runs.
		if(isNullOrEmpty(email))
		{
			return false;
		}
		return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	/**
	 * Uses raw types, so items come back as Object in the order the collection iterates them. A
	 * null collection or filter gives an empty list, never null.
	 */
	final public static ArrayList filterCollection(Collection collection, ItemFilter filter) 
	{
		ArrayList<Object> result = new ArrayList<Object>();
		if (collection != null && filter != null) 
		{
			for (Object item : collection) 
			{
				if (filter.accept(item)) 
				{
					result.add(item);
				}
			}
		}
		return result;
	}	
};
