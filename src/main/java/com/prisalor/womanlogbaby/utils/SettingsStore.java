package com.prisalor.womanlogbaby.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.StringResources;

import java.util.HashMap;

import org.a.a.b_2;

public final class SettingsStore {

    private static HashMap<String,Integer> settingTitles = new HashMap<String,Integer>();
    static {
        settingTitles.put("settings_backup_server_last_auto_backup_time", StringResources.backup_info_last_automatic_backup_to_server);
        settingTitles.put("settings_backup_server_last_manual_backup_time", StringResources.backup_info_last_manual_backup_to_server);
        settingTitles.put("settings_backup_sd_last_auto_backup_time", StringResources.backup_info_last_automatic_backup_to_sdcard);
        settingTitles.put("settings_backup_sd_last_manual_backup_time", StringResources.backup_info_last_manual_backup_to_sdcard);
    }


    public static String getBackupStatusText(String backupKey) {
        com.google.b.a.a.a(backupKey);
        String statusString = AppWomanLogBaby.getAppContext().getResources().getString(settingTitles.get(backupKey)) + " ";

        if (SettingsStore.hasSetting(backupKey)) {
            statusString += SettingsStore.getDateSetting(backupKey).a("yyyy-MM-dd HH:mm:ss");
        } else {
            statusString += AppWomanLogBaby.getAppContext().getResources().getString(StringResources.backup_not_yet_done);
        }

        return statusString;
    }


    public static boolean hasSetting(String settingKey) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppWomanLogBaby.getAppContext());

        return preferences.contains(settingKey);
    }

    public static b_2 getDateSetting(String settingKey) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppWomanLogBaby.getAppContext());

        long millis = preferences.getLong(settingKey, 0);

        b_2 dateSetting = new b_2(millis);

        return dateSetting;
    }

    public static void putDateSetting(String settingKey, b_2 value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppWomanLogBaby.getAppContext());

        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(settingKey, com.google.b.a.a.a(value).c());
        editor.commit();
    }


    public static String getStringSetting(String settingKey) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppWomanLogBaby.getAppContext());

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

    public static void initNotificationDefaults() {
        putBooleanSetting("settings_phase_notifications_enabled", true);
        putIntSetting("settings_phase_notifications_days", 0);
        putDateSetting("settings_phase_notifications_time", (new b_2()).i_().j_());
    }
}
