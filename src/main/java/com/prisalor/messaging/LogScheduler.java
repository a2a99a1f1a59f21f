/*
 * Throttles and launches requests to the server's /log endpoint. send() decides whether to go
 * ahead and records the send time. It then gives a new LogSender the listeners, the message gate,
 * a tracker backed by SharedPreferences and the first-launch date, and runs it on the URL from
 * buildUrl. buildUrl gathers app, time, locale and device details into URL-encoded query
 * parameters, signed with an MD5 checksum over a salted join of the same values. lastSent and
 * intervalMillis persist across calls, and send is synchronized so that concurrent callers read
 * and update lastSent one at a time.
 */
package com.prisalor.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.prisalor.backup.BackupClient;

public final class LogScheduler {
    /**
     * Set by callers and passed into each LogSender.
     */
    public InterstitialListener interstitialListener;
    /**
     * Time in milliseconds when send last started a request, where 0 means none has been started
     * yet.
     */
    private long lastSent = 0;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, which is one hour between requests.
     */
    private long intervalMillis = 60 * 60 * 1000;
    private AcceptListener acceptListener;
    private WarningListener warningListener;
    private ErrorListener errorListener;
    /**
     * Passed into each LogSender, and while it is null, LogSender picks no message.
     */
    public MessageGate messageGate;

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset,
     * treating null as empty. The result is always 32 characters, or empty if MD5 is unavailable.
     */
    private static String md5Hex(String aString) {
        String result = "";
        try {
            if (aString == null) {
                aString = "";
            }
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(aString.getBytes());
            byte[] bb = md.digest();
            StringBuffer hs = new StringBuffer();
            for (byte b : bb) {
                // b & 255 maps the signed byte to 0..255, so byte -1 gives "ff" and not
                // "ffffffff", and the padding turns 10 into "0a".
                String stmp = Integer.toHexString(b & 255);
                while (stmp.length() < 2) {
                    stmp = "0" + stmp;
                }
                hs.append(stmp);
            }
            result = hs.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return result;
    }

    /**
     * Same rule as BackupClient's appendParam: "&" goes before each parameter after the first,
     * values are UTF-8 URL-encoded, and a null value gives "name=" alone.
     */
    private static void appendParam(StringBuffer aParams, String aName, String aValue) {
        if (aParams.length() > 0) {
            aParams.append("&");
        }
        aParams.append(aName);
        aParams.append("=");
        if (aValue != null) {
            try {
                aParams.append(URLEncoder.encode(aValue, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                aParams.append(aValue);
            }
        }
    }

    /**
     * Returns the full /log URL, or null if the string is not a valid URL. aFirstLaunch must not
     * be null, because its time is read.
     */
    private static URL buildUrl(Context aContext, Date aFirstLaunch, int aSkin) {
        StringBuffer urlParams = new StringBuffer();
        // The log requests use protocol 5, while the backup requests use 4.
        String protocol = String.valueOf(5);
        String packageName = aContext.getPackageName();
        String appVersion = "";
        try {
            appVersion = aContext.getPackageManager().getPackageInfo(aContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        TimeZone tz = TimeZone.getDefault();
        String timezone = tz.getID();
        String timestamp = String.valueOf(System.currentTimeMillis());
        // First launch is sent as epoch milliseconds.
        String firstlaunch = String.valueOf(aFirstLaunch.getTime());
        String locale = "";
        Locale l = aContext.getResources().getConfiguration().locale;
        if (l != null) {
            locale = l.toString();
        }
        String manufacturer = Build.MANUFACTURER;
        String devicemodel = Build.MODEL;
        String osversion = Build.VERSION.RELEASE;
        String sdk = String.valueOf(Build.VERSION.SDK_INT);
        // android_id can be null, and in that case an empty string is sent and hashed.
        String did = Settings.Secure.getString(aContext.getContentResolver(), "android_id");
        if (did == null) {
            did = "";
        }
        String appmarket = "";
        String skin = String.valueOf(aSkin);
        // The checksum input joins the sent values with "_" in a fixed order, with appmarket in
        // second place, again just before the end, and skin last. A change to any value sent below
        // must be made here as well, or the checksum no longer covers what is sent.
        String checksum = md5Hex(new StringBuilder("CHECKSUM_SALT_").append(packageName).append('_').append(appmarket).append('_').append(appVersion).append('_').append(timezone).append('_').append(timestamp).append('_').append(firstlaunch).append('_').append(locale).append('_').append(manufacturer).append('_').append(devicemodel).append('_').append(osversion).append('_').append(sdk).append('_').append(did).append('_').append(appmarket).append('_').append(skin).toString());
        appendParam(urlParams, "protocol", protocol);
        appendParam(urlParams, "package", packageName);
        appendParam(urlParams, "appmarket", appmarket);
        appendParam(urlParams, "appversion", appVersion);
        appendParam(urlParams, "timezone", timezone);
        appendParam(urlParams, "timestamp", timestamp);
        appendParam(urlParams, "firstlaunch", firstlaunch);
        appendParam(urlParams, "locale", locale);
        appendParam(urlParams, "manufacturer", manufacturer);
        appendParam(urlParams, "devicemodel", devicemodel);
        appendParam(urlParams, "osversion", osversion);
        appendParam(urlParams, "sdk", sdk);
        appendParam(urlParams, "skin", skin);
        appendParam(urlParams, "deviceid", did);
        appendParam(urlParams, "checksum", checksum);
        // For one hard-coded package only, the stored "lc" preferences add lct, the saved time or
        // 0 if none. When a saved time exists, they also add lcs as S or F from the saved flag.
        if ("com.womanlogpro".equals(packageName)) {
            try {
                SharedPreferences logsp = aContext.getSharedPreferences("lc", 0);
                long sentTs = logsp.getLong("t", 0);
                boolean sentStatus = logsp.getBoolean("s", false);
                appendParam(urlParams, "lct", String.valueOf(sentTs));
                if (sentTs != 0) {
                    if (sentStatus) {
                        appendParam(urlParams, "lcs", "S");
                    } else {
                        appendParam(urlParams, "lcs", "F");
                    }
                }
            } catch (Exception e2) {
                // A read failure, such as a preference stored under another type, falls back to
                // sending lct as 0.
                e2.printStackTrace();
                appendParam(urlParams, "lct", "0");
            }
        }
        // This shares BackupClient's server address, so the same system property redirects the
        // logs too.
        String urlString = BackupClient.getServerAddress() + "/log?" + urlParams.toString();
        URL url = null;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e3) {
            e3.printStackTrace();
        }
        return url;
    }

    /**
     * Starts a request only when aFirstLaunch is not null and either nothing has been sent yet or
     * more than intervalMillis has passed since lastSent. Example: with lastSent at t and a
     * one-hour interval, a call at t+30 min does nothing, t+60 min exactly also does nothing, and
     * t+61 min sends.
     */
    public final synchronized void send(Context aContext, Date aFirstLaunch, int aSkin) {
        boolean okToSend = false;
        if (!(aFirstLaunch == null || okToSend || this.lastSent != 0)) {
            okToSend = true;
        }
        if (!(aFirstLaunch == null || okToSend || this.lastSent == 0 || System.currentTimeMillis() - this.lastSent <= this.intervalMillis)) {
            okToSend = true;
        }
        if (okToSend) {
            // lastSent is set before the request runs, so even a failed request holds back the
            // next one for a full interval.
            this.lastSent = System.currentTimeMillis();
            LogSender asyncTask = new LogSender();
            asyncTask.setAcceptListener(this.acceptListener);
            asyncTask.setInterstitialListener(this.interstitialListener);
            asyncTask.setMessageGate(this.messageGate);
            asyncTask.setWarningListener(this.warningListener);
            asyncTask.setErrorListener(this.errorListener);
            // A new tracker is made for each request, but shown keys live in SharedPreferences and
            // so carry over between requests.
            asyncTask.setMessageTracker(new SharedPrefsMessageTracker(aContext));
            asyncTask.setFirstLaunch(aFirstLaunch);
            // A null URL makes the request fail inside LogSender, which then reports the error to
            // its error listener.
            URL url = buildUrl(aContext, aFirstLaunch, aSkin);
            // fetchLog runs on a background thread, and onPostExecute runs afterwards on the main
            // thread.
            asyncTask.execute(new URL[] { url });
        }
    }
}
