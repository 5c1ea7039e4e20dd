package config;

import android.app.Activity;

import org.json.JSONArray;

import java.util.ArrayList;

/** Keeps the package names that the app data says the tunnel must leave out. */
public class BlockedAppsHandler {

    public static ArrayList<String> defaultApps = new ArrayList<>();

    public BlockedAppsHandler(Activity activity, JSONArray apps) {
        defaultApps.clear();
        for (int i = 0; i < apps.length(); i++) {
            defaultApps.add(apps.optString(i));
        }
    }
}
