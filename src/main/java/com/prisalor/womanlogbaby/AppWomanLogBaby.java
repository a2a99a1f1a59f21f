package com.prisalor.womanlogbaby;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;

import com.prisalor.messaging.LogScheduler;
import com.prisalor.womanlogbaby.utils.DatabaseHelper;

/**
 * The application: holds the context and the one open database that the static model code uses.
 */
public final class AppWomanLogBaby extends Application
{
	private static Context appContext;
	private static SQLiteDatabase database;
	private static boolean interstitialAllowed;
	private static boolean messageVisible;
	/** One for the app, so that its hour holds across screens. */
	final LogScheduler logScheduler = new LogScheduler();

	@Override
	public void onCreate()
	{
		appContext = getApplicationContext();
		database = null;
		super.onCreate();
	}

	public static Context getAppContext()
	{
		return appContext;
	}

	/**
	 * Opens the database on first use and again after closeDatabase().
	 */
	public static synchronized SQLiteDatabase getDatabase()
	{
		if (database == null || !database.isOpen())
			database = new DatabaseHelper(appContext).getWritableDatabase();
		return database;
	}

	public static synchronized void closeDatabase()
	{
		if (database != null)
			database.close();
		database = null;
	}

	public static boolean isDebugMode()
	{
		return (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	public static boolean isInterstitialAllowed()
	{
		return interstitialAllowed;
	}

	public static boolean isMessageVisible()
	{
		return messageVisible;
	}

	public static void setInterstitialAllowed(boolean allowed)
	{
		interstitialAllowed = allowed;
	}

	public static void setMessageVisible(boolean visible)
	{
		messageVisible = visible;
	}
}
