package config;

import android.content.SharedPreferences;

/**
 * The app's own settings store (main_prefs, set up by MainApplication) and the list of API base
 * addresses. The addresses come from the system property "api.urls" (comma separated).
 */
public class PrefsHelper {

    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public static void setConnectionMode(String mode) {
        putString("connection_mode", mode);
    }

    public static String getBaseUrl(String defValue) {
        String[] addresses = System.getProperty("api.urls", "").split(",");
        return addresses[0].isEmpty() ? defValue : addresses[0];
    }

    // The address after the given one, starting over after the last.
    public static String nextAddress(String current) {
        String[] addresses = System.getProperty("api.urls", "").split(",");
        for (int i = 0; i < addresses.length; i++) {
            if (addresses[i].equals(current)) return addresses[(i + 1) % addresses.length];
        }
        return addresses[0];
    }
}
