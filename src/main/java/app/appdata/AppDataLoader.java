/*
 * Loads the app's remote configuration by one of two paths: picking a random server from a stored
 * encrypted list and starting a background request to it, or rebuilding the last saved response
 * from preferences. On the cached path the JSON goes to handleResponse, which copies the result
 * into the static AppConfig fields, runs the blocked-apps and blocked-countries handlers, and
 * updates several flags in the default shared preferences. isCacheFresh compares the saved
 * timestamp with AppConfig.cacheValiditySeconds, letting a caller choose between the cached and
 * network paths.
 */
package app.appdata;

import api.ApiParams;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.task.ComponentTask;
import app.task.ListenerAdapter;

import com.applovin.exoplayer2.h.g0_2;
import com.applovin.impl.mediation.debugger.ui.a.k_2;
import com.obverio.team.MainActivity;
import com.obverio.team.MainApplication;

import org.json.JSONObject;

import util.DialogUtils;

import config.AppConfig;
import config.BlockedAppsHandler;
import config.BlockedCountriesHandler;
import config.ConnectionMode;
import config.PrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public final class AppDataLoader {

    public static void fetchFromRandomServer(Activity currentActivity, Context context, String runningServer,
                                             AppDataListener onAppDataLoaded) {
        // Without a network it returns before any server is chosen or any request thread is
        // started, and the dialog gets a ComponentTask carrying the same activity, context and
        // listener.
        if (!DialogUtils.isNetworkAvailable(currentActivity)) {
            DialogUtils.showDialog(currentActivity,
                    "Network Error",
                    "No internet connection , please check your connection and retry.",
                    new ComponentTask(currentActivity, context, onAppDataLoaded, 8));
            return;
        }

        k_2 responseCallback = new k_2(currentActivity, context, onAppDataLoaded);
        // params refers to the shared static map in ApiParams, not a copy, so the action key
        // written here stays in that map for every later user of it.
        HashMap<String, String> params = ApiParams.params;
        params.put("action", "app_data_stone");

        String serverAddress = "";
        try {
            List<String> parsedList = new ArrayList<>();

            // The server list is stored encrypted under appAddress2; the literal is only the
            // fallback when that key is absent, and it goes through decryptConfig just like a
            // stored value.
            String encServers = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                    .getString("appAddress2", "CvSCRvcBX6uDj3F0dJ9oK+S2HUTeAOyGJ1EtEfhvBiQ4r3KbRqMp6cKWWAO1Ac5ndbkTT8QEUXcXhm7j36o5hA==");

            String decServers = MainActivity.decryptConfig(encServers);
            // The decrypted list is comma-separated, and each pick below strips double quotes and
            // backslashes from the chosen entry.
            String[] servers = decServers.split(",");

            // split drops trailing empty entries, so "a,b," gives 2.
            int numberOfServers = servers.length;
            for (int i = 0; i < numberOfServers; i++) {
                parsedList.add(servers[i]);
            }

            Random random = new Random();
            int randomIndex = random.nextInt((parsedList.size() - 1) - 0 + 1) + 0;

            // nextInt(numberOfServers) gives an index from 0 to numberOfServers - 1, so three
            // servers give 0, 1 or 2. If split returned no entries, nextInt(0) throws and the
            // catch leaves the address empty.
            serverAddress = servers[random.nextInt(((numberOfServers - 1) - 0) + 1) + 0]
                    .replaceAll("\"", "")
                    .replaceAll("\\\\", "");

            // Draw again while the picked server is the one already in use
            int MAX_SERVER_SELECT_TRY = 50;

            int count = 0;
            // The loop ends after at most 50 redraws even if every draw matches runningServer, so
            // with a single server equal to runningServer that server is still returned.
            while (count < MAX_SERVER_SELECT_TRY && serverAddress.equals(runningServer)) {
                serverAddress = servers[random.nextInt(((numberOfServers - 1) - 0) + 1) + 0]
                        .replaceAll("\"", "")
                        .replaceAll("\\\\", "");
                count++;
            }

        } catch (Exception exc) {
            exc.printStackTrace();
            // Any failure in reading, decrypting or picking leaves an empty address, and the
            // request thread below is still started with it.
            serverAddress = "";
        }

        new Thread(new g0_2(serverAddress, params, currentActivity, responseCallback, 2)).start();
    }

    public static void parseCachedResponse(Activity currentActivity, Context context,
                                           AppDataListener onAppDataLoaded) {
        JSONObject appDataResponse;
        try {
            // A missing app_data key gives an empty object, and its missing status makes
            // handleResponse throw. The catch therefore shows the invalid-response dialog, as it
            // does for malformed JSON and unknown statuses.
            appDataResponse = new JSONObject(PrefsHelper.getString("app_data", "{}"));
            handleResponse(currentActivity, context, appDataResponse, onAppDataLoaded);
        } catch (Exception e) {
            e.toString();
            DialogUtils.showDialog(currentActivity,
                    "Invalid Server Response",
                    "Application can`t validate server responses, retry later.",
                    new ComponentTask(currentActivity, context, onAppDataLoaded, 8));
        }

    }

    public static boolean isCacheFresh() {
        try {
            // Times are whole seconds since the epoch. The default of 100000 lies far in the past,
            // so with no saved time the cache counts as stale unless the validity window is huge,
            // and an unparsable value also gives false. Example: saved at 1000, now 1500, validity
            // 600 gives 500 < 600, so the cache is fresh.
            long lastTime = Long.parseLong(PrefsHelper.getString("app_data_save_time", "100000"));
            long currentTime = System.currentTimeMillis() / 1000L;

            long validityTime = AppConfig.cacheValiditySeconds;

            if (currentTime - lastTime < validityTime) {
                return true;
            }
        } catch (Exception ignored) {

        }

        return false;

    }


    /**
     * On success, result, app_load_timeout and the two blocked-details entries are required, and
     * status is required on every path. A missing one throws to the caller. The optional keys
     * later on each sit in their own try block, so a missing or mistyped one skips only that step.
     */
    public static void handleResponse(Activity currentActivity, Context context, JSONObject response,
                                      AppDataListener onAppDataLoaded) throws Exception {
        if (response.getString("status").equals("success")) {
            AppConfig.data = response.getJSONObject("result");
            AppConfig.waitTime = AppConfig.data.getLong("app_load_timeout");
            new BlockedAppsHandler(currentActivity, AppConfig.data.getJSONArray("blocked_apps_details"));
            // ConnectionMode gets false only when the activity was started with the
            // FROM_DISCONNECT_BTN action, and true otherwise, including when the action is null.
            if ("FROM_DISCONNECT_BTN".equals(currentActivity.getIntent().getAction())) {
                new ConnectionMode(false);
            } else {
                new ConnectionMode(true);
            }

            // The full response and the listener go to a ListenerAdapter given to the country
            // handler; this method itself never calls onAppDataLoaded.
            new BlockedCountriesHandler(currentActivity, AppConfig.data.getJSONObject("blocked_countries_details"),
                    new ListenerAdapter(4, response, onAppDataLoaded));
            try {
                boolean isiranianuser = AppConfig.data.getBoolean("is_iranian");
                boolean isIranianAlreadySet = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                        .getBoolean("isiranianuser", false);

                // isiranianuser only ever latches: it is written only as true and is never cleared
                // here.
                if (!isIranianAlreadySet && isiranianuser) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit();
                    editor.putBoolean("isiranianuser", true).commit();
                }

                boolean isMyFirstDefaultLanguageSetted = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).
                        getBoolean("isMyFirstDefaultLanguageSetted", false);

                // The language defaults are applied at most once. The done flag is set only inside
                // this branch, so if earlier responses did not apply them, a later response with
                // is_iranian true still can. If is_iranian is missing, the whole block is skipped.
                if (!isMyFirstDefaultLanguageSetted && isiranianuser) {

                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit();
                    editor.putBoolean("isMyFirstDefaultLanguageSetted", true).commit();
                    editor = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit();
                    editor.putBoolean("islanguagepersian", true).commit();

                    MainApplication.isServiceRunning = true;

                }
            } catch (Exception e) {
            }

            try {
                // The agreement type is copied to preferences on each successful response that
                // carries it, replacing any earlier value.
                String showadsagreementtype = AppConfig.data.getString("adsagree_type");

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit();
                editor.putString("showadsagreementtype", showadsagreementtype).commit();
            } catch (Exception e) {
            }

            try {
                boolean cleardata = AppConfig.data.getBoolean("clear_d");

                if (cleardata) {
                    int deletelimitcount;

                    try {
                        // Example: with the fallback limit of 15, a stored showaddcount of 16
                        // resets the counter to 0 and clears the app data, while a count of 15
                        // does nothing.
                        deletelimitcount = AppConfig.data.getInt("clear_countlimit");
                    } catch (Exception e) {
                        deletelimitcount = 15;
                    }

                    int appShowAddCount = PreferenceManager.
                            getDefaultSharedPreferences(MainApplication.appContext).getInt("showaddcount", 0);

                    if (appShowAddCount > deletelimitcount) {
                        SharedPreferences sharedPreferences = PreferenceManager.
                                getDefaultSharedPreferences(context);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The counter is committed as zero before clearAppData runs.
                        editor.putInt("showaddcount", 0).commit();

                        MainActivity.clearAppData(context);
                    }
                }
            } catch (Exception e) {
            }

        } else if (response.getString("status").equals("device_blocked")) {
            // Unlike success, a blocked status is cached here with a fresh timestamp, so a later
            // parseCachedResponse call replays this response and shows the blocked dialog again.
            PrefsHelper.putString("app_data", response.toString());
            PrefsHelper.putString("app_data_save_time", String.valueOf(System.currentTimeMillis() / 1000L));
            String errorMessage = response.getString("message");

            // The dialog gets no task, and no listener is notified on this path.
            DialogUtils.showDialog(currentActivity,
                    "your device is blocked",
                    "Your device has been permanently blocked due to suspicious activity. Contact support for more information.",
                    null);
        } else {
            // Any other status becomes an exception carrying the server's message, which
            // parseCachedResponse turns into the invalid-response dialog.
            throw new Exception(response.getString("message"));
        }

    }

}
