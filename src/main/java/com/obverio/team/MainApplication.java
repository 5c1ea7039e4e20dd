/*
 * Holds process-wide static state, namely the application context, the current activity and two
 * flags, plus helpers used across the app. onCreate gives PrefsHelper its main_prefs preferences
 * and editor, copies the geo data assets for V2Ray, sets V2Ray's notification icon and app name,
 * and registers a receiver for CONNECTION_INFO_STONE broadcasts. getLocalizedString and
 * applyAppLocale work through currentActivity, so they need it set.
 */
package com.obverio.team;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.r_2;

import config.PrefsHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import org.json.JSONObject;

import receiver.ConnectionInfoReceiver;
import receiver.LegacyConnectionInfoReceiver;

import secure.stone.free.vpn.R;

import v2ray.V2rayConfigs;
import v2ray.V2rayUtils;

public class MainApplication extends Application {

    public static Context appContext;
    public static boolean isServiceRunning = false;
    public static boolean isAppInitialized = false;
    public static AppCompatActivity currentActivity;

    /**
     * Builds a JSON string from a link shaped like id@host:port?key=value&...#name. Everything
     * before the first @ becomes id, host and port become add and port, and each query pair
     * becomes its own key. For example, abc@host:443?type=ws&path=%2Fws#x gives id abc, add host,
     * port 443, type ws and path /ws. A ? is required, because without it the substring calls
     * throw.
     */
    public static String parseServerUri(String link) {
        JSONObject jsonObject = new JSONObject();
        // Appending # lets the query always end at indexOf("#").
        if (!link.contains("#")) link = link + "#";
        String id = link.split("@")[0];
        String serverAddress = link.substring(link.indexOf("@") + 1, link.indexOf("?"));
        String[] addressPort = serverAddress.split(":");
        String server = addressPort[0];
        // A port that is not a number is logged and left at 0.
        int port = 0;
        try {
            port = Integer.parseInt(addressPort[1]);
        } catch (NumberFormatException e) {
            System.out.println("Could not parse " + e);
        }
        String query = link.substring(link.indexOf("?") + 1, link.indexOf("#"));
        try {
            jsonObject.put("add", server);
            jsonObject.put("port", port);
            jsonObject.put("id", id);
        } catch (Exception ignored) {
        }
        // Counts the & signs plus one. A pair without =, or an index past the split result when
        // the query ends in &, throws and is skipped by the catch, and a value containing = keeps
        // only the text before the next =.
        int count = query.length() - query.replaceAll("&", "").length() + 1;
        String[] part = query.split("&");

        for (int i = 0; i < count; i++) {
            try {
                String[] keyValue = part[i].split("=");
                jsonObject.put(keyValue[0], keyValue[1]);
            } catch (Exception ignored) {
            }
        }
        // Only %2F and %2C are decoded, to / and ,; other percent escapes stay as written.
        return jsonObject.toString().replaceAll("%2F", "/").replaceAll("%2C", ",");
    }

    /**
     * Reapplies the saved language to currentActivity's resources on every call, so
     * currentActivity must be set before any string is looked up.
     */
    public static String getLocalizedString(int resId) {
        applyAppLocale();
        return currentActivity.getResources().getString(resId);
    }

    public static boolean isPersianLanguage() {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("islanguagepersian", false);
    }

    /**
     * Picks fa when the islanguagepersian preference is true and en otherwise. It sets that
     * language as the JVM default and on currentActivity's resources, and saves the code under
     * languageToLoad in that activity's language preferences.
     */
    public static void applyAppLocale() {
        String languageCode = isPersianLanguage() ? "fa" : "en";
        Locale locale = new Locale(languageCode);
        Configuration config = new Configuration();
        config.locale = locale;
        Locale.setDefault(locale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
            currentActivity.getResources().updateConfiguration(config, currentActivity.getBaseContext().getResources().getDisplayMetrics());
        } else {
            config.locale = locale;
            currentActivity.getResources().updateConfiguration(config, currentActivity.getResources().getDisplayMetrics());
        }

        SharedPreferences langPref = currentActivity.getSharedPreferences("language", MODE_PRIVATE);
        SharedPreferences.Editor editor = langPref.edit();
        editor.putString("languageToLoad", languageCode);
        editor.apply();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isAppInitialized = true;
        appContext = getApplicationContext();
        PrefsHelper.prefs = getSharedPreferences("main_prefs", Context.MODE_PRIVATE);
        PrefsHelper.editor = PrefsHelper.prefs.edit();
        String path = V2rayUtils.getAssetsPath(this);
        // Copies geosite.dat and geoip.dat from the APK assets into the V2Ray assets path,
        // overwriting any earlier copy on each start; any failure is only logged and startup goes
        // on.
        try {
            String[] fileNames = this.getAssets().list("");
            for (String filename : fileNames) {
                if ("geosite.dat,geoip.dat".contains(filename)) {
                    InputStream in = this.getAssets().open(filename);
                    File outFile = new File(path, filename);
                    try (in; OutputStream out = new FileOutputStream(outFile)) {
                        byte[] buffer = new byte[1024];
                        int read;
                        while ((read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Utilities", "copyAssets failed=>", e);
        }

        V2rayConfigs.notificationIcon = R.drawable.ic_notif;
        V2rayConfigs.applicationName = "Stone VPN";

        // On API 33 and above ConnectionInfoReceiver is registered through r_2.c. Older versions
        // register the legacy receiver directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            r_2.c(this, new ConnectionInfoReceiver(), new IntentFilter("CONNECTION_INFO_STONE"));
        } else {
            registerReceiver(new LegacyConnectionInfoReceiver(), new IntentFilter("CONNECTION_INFO_STONE"));
        }
    }
}
