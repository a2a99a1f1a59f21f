/*
 * Static typed accessors over the app's default SharedPreferences; each write is committed
 * synchronously before the method returns. Missing keys read as defaults: "" for strings, false,
 * 0, and a DateTime at epoch millisecond 0 for dates. The backup status text uses the four
 * timestamp keys mapped in settingTitles and checks hasSetting before reading a date, so a key
 * that was never written reads as not yet done instead of as the epoch.
 */
package com.prisalor.womanlogbaby.utils;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.StringResources;

import java.util.HashMap;

import org.joda.time.DateTime;

public final class SettingsStore {

    /**
     * Maps each backup timestamp key to the string resource for its label; getBackupStatusText
     * only works for these four keys.
     */
    private static HashMap<String,Integer> settingTitles = new HashMap<String,Integer>();
    static {
        settingTitles.put("settings_backup_server_last_auto_backup_time", StringResources.backup_info_last_automatic_backup_to_server);
        settingTitles.put("settings_backup_server_last_manual_backup_time", StringResources.backup_info_last_manual_backup_to_server);
        settingTitles.put("settings_backup_sd_last_auto_backup_time", StringResources.backup_info_last_automatic_backup_to_sdcard);
        settingTitles.put("settings_backup_sd_last_manual_backup_time", StringResources.backup_info_last_manual_backup_to_sdcard);
    }


    /**
     * Returns the key's label, a space, and either the stored time formatted as yyyy-MM-dd
     * HH:mm:ss in the default time zone or the not-yet-done text.
     */
    public static String getBackupStatusText(String backupKey) {
        checkNotNull(backupKey);
        String statusString = AppWomanLogBaby.getAppContext().getResources().getString(settingTitles.get(backupKey)) + " ";

        if (SettingsStore.hasSetting(backupKey)) {
            statusString += SettingsStore.getDateSetting(backupKey).toString("yyyy-MM-dd HH:mm:ss");
        } else {
            statusString += AppWomanLogBaby.getAppContext().getResources().getString(StringResources.backup_not_yet_done);
        }

        return statusString;
    }


    public static boolean hasSetting(String settingKey) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppWomanLogBaby.getAppContext());

        return preferences.contains(settingKey);
    }

    public static DateTime getDateSetting(String settingKey) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppWomanLogBaby.getAppContext());

        // A missing key yields 0, so the result is never null and an unset date looks like the
        // epoch; hasSetting tells the two apart.
        long millis = preferences.getLong(settingKey, 0);

        DateTime dateSetting = new DateTime(millis);

        return dateSetting;
    }

    public static void putDateSetting(String settingKey, DateTime value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppWomanLogBaby.getAppContext());

        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(settingKey, checkNotNull(value).getMillis());
        // commit writes synchronously and returns a success flag, which is ignored in every put
        // method here.
        editor.commit();
    }


    public static String getStringSetting(String settingKey) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppWomanLogBaby.getAppContext());

        // Missing keys return an empty string rather than null.
        String retVal = preferences.getString(settingKey, "");
        return retVal;
    }

    public static void putStringSetting(String settingKey, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppWomanLogBaby.getAppContext());

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(settingKey, value);
        editor.commit();
    }

    public static boolean getBooleanSetting(String settingKey) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppWomanLogBaby.getAppContext());

        boolean retVal = preferences.getBoolean(settingKey, false);
        return retVal;
    }

    public static void putBooleanSetting(String settingKey, boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppWomanLogBaby.getAppContext());

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(settingKey, value);
        editor.commit();
    }


    public static int getIntSetting(String settingKey) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppWomanLogBaby.getAppContext());

        int retVal = preferences.getInt(settingKey, 0);
        return retVal;
    }

    public static void putIntSetting(String settingKey, int value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppWomanLogBaby.getAppContext());

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(settingKey, value);
        editor.commit();
    }

    /**
     * Overwrites any existing values: notifications on, a day offset of 0, and a time at the start
     * of the current day.
     */
    public static void initNotificationDefaults() {
        putBooleanSetting("settings_phase_notifications_enabled", true);
        putIntSetting("settings_phase_notifications_days", 0);
        putDateSetting("settings_phase_notifications_time", (new DateTime()).withTimeAtStartOfDay());
    }
}
