package config;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app data: the "result" object of the last applied app-data response, the server list taken
 * from it and the values read before the first response arrives.
 */
public class AppConfig {

    public static JSONObject data;
    public static JSONArray serverList = new JSONArray();
    // Splash length in ms; replaced by "app_load_timeout" once app data is applied.
    public static long waitTime = 5000L;
    public static long cacheValiditySeconds = 3600L;
    public static String defaultMode = ConnectionMode.NORMAL;
}
