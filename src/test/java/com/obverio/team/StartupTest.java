/*
 * Checks the app's start-up path against the ApiServer. The launch fetches the API address and
 * stores it encrypted in default prefs as appAddress2, then loads app data, caches it in
 * PrefsHelper as app_data, fills AppConfig and hides the splash. Tests steer the server's data,
 * the network, the country and the tunnel state beforehand, then check the server's request
 * counters and the latest alert dialog title. Most tests launch through AppHost and wait with
 * until and advance, because the work finishes on later looper turns.
 */
package com.obverio.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import api.ApiParams;

import app.appdata.AppDataLoader;

import config.AppConfig;
import config.BlockedAppsHandler;
import config.ConnectionMode;
import config.PrefsHelper;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import apiserver.ApiServer;

import secure.stone.free.vpn.R;

import vpn.V2rayStatus;

/** Start-up and app data against the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    ApiServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Title of the most recent AlertDialog. getLatestAlertDialog returns null if no dialog was
     * shown, which makes this throw.
     */
    static String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    /**
     * Gets from the server the same answer the app_data_stone action returns, then resets
     * dataRequests so this direct call is not counted as a request from the app.
     */
    JSONObject cachedAppData() throws Exception {
        HashMap<String, String> form = new HashMap<>();
        form.put("action", "app_data_stone");
        JSONObject answer = server.answer(form);
        server.dataRequests = 0;
        return answer;
    }

    @Test
    public void applicationSetsUpPrefsAssetsAndReceiver() throws Exception {
        PrefsHelper.putString("probe", "1");
        // PrefsHelper writes to the main_prefs file, which is read back here through the platform
        // API.
        assertEquals("1", app.getSharedPreferences("main_prefs", Context.MODE_PRIVATE).getString("probe", ""));
        // The app's own receiver keeps the tunnel state (no geo assets ship, so none are copied).
        app.sendBroadcast(new Intent("CONNECTION_INFO_STONE").putExtra("STATE", V2rayStatus.State.V2RAY_CONNECTING)
                .putExtra("DURATION", "00:00:07"));
        // advance(0) runs the looper so the app's registered receiver handles the queued
        // broadcast.
        AppHost.advance(0);
        assertEquals(V2rayStatus.State.V2RAY_CONNECTING, V2rayStatus.state);
        assertEquals("00:00:07", ConnectionMode.elapsedTime);
    }

    @Test
    public void launchFetchesAddressAndAppDataThenEndsSplash() throws Exception {
        MainActivity a = AppHost.start();
        // The device_id sent with API calls is the UUID kept in prefs.
        assertEquals(PrefsHelper.getString("UUID", ""), ApiParams.params.get("device_id"));
        assertEquals("FIRST_BUILD", ApiParams.params.get("build_id"));
        String address = PreferenceManager.getDefaultSharedPreferences(a).getString("appAddress2", "");
        // The stored address decrypts to the server base plus /api, and exactly one app-data
        // request was made.
        assertEquals(server.base + "/api", MainActivity.decryptConfig(address));
        assertEquals(1, server.dataRequests);
        assertEquals("100%", text(a, R.id.txtSplashProgressPercent));
        assertEquals(View.GONE, a.findViewById(R.id.rytSplash).getVisibility());
        assertEquals("United States", text(a, R.id.txtSlectedServer));
        // The server list, the wait time in milliseconds and the default blocked apps all come
        // from the fetched data.
        assertEquals(3, AppConfig.serverList.length());
        assertEquals(3000L, AppConfig.waitTime);
        assertEquals(Arrays.asList("com.example.bank"), BlockedAppsHandler.defaultApps);
        assertEquals("success", new JSONObject(PrefsHelper.getString("app_data", "")).getString("status"));
        assertTrue(AppDataLoader.isCacheFresh());
    }

    @Test
    public void explicitLaunchWithoutActionLoadsAppData() {
        // A launch intent without an action still loads app data. The test waits for the stored
        // address, advances 300 ms, then waits for splashFinished.
        MainActivity a = AppHost.launch(new Intent(app, MainActivity.class));
        AppHost.until(() -> PreferenceManager.getDefaultSharedPreferences(a).contains("appAddress2"));
        AppHost.advance(300);
        AppHost.until(() -> a.splashFinished);
        assertEquals("United States", text(a, R.id.txtSlectedServer));
    }

    @Test
    public void failedAddressRequestRetriesOnceWithNextBaseUrl() {
        // The first base URL points at local port 9. After it fails, the second URL is tried, and
        // the server records only that one address request.
        System.setProperty("api.urls", "http://127.0.0.1:9/address," + server.base + "/address");
        MainActivity a = AppHost.start();
        assertEquals(1, server.addressRequests);
        assertEquals(1, server.dataRequests);
        assertEquals("United States", text(a, R.id.txtSlectedServer));
    }

    @Test
    public void firstIranianLaunchBuildsTheScreenInPersian() throws Exception {
        // Setting is_iranian together with a newer latest_version makes the launch build the
        // update title in Persian.
        JSONObject result = server.data.getJSONObject("app_data").getJSONObject("result").put("is_iranian", true);
        result.getJSONObject("version_details").put("latest_version", "99.0");
        MainActivity a = AppHost.start();
        assertEquals("به‌روزرسانی", a.updateTitle.getText().toString());
    }

    @Test
    public void offlineShowsNetworkErrorWhoseRetryLoads() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Simulates a disconnected Wi-Fi network, so the data load stops at the Network Error
        // dialog with no request sent. Restoring the saved network and pressing retry then loads
        // normally.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        MainActivity a = AppHost.launch(AppHost.launcher());
        AppHost.until(() -> PreferenceManager.getDefaultSharedPreferences(a).contains("appAddress2"));
        AppHost.advance(300);
        assertEquals("Network Error", dialogTitle());
        assertEquals(0, server.dataRequests);
        shadowOf(cm).setActiveNetworkInfo(online);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.until(() -> a.splashFinished);
        assertEquals("United States", text(a, R.id.txtSlectedServer));
    }

    @Test
    public void blockedDeviceIsToldAndItsAnswerCached() throws Exception {
        // The UUID is set before launch and listed in blocked_devices, so the answer contains
        // device_blocked. The test waits for that answer in the cache, then 100 ms more for the
        // dialog, and the splash stays up.
        PrefsHelper.putString("UUID", "DEV1");
        server.data.getJSONArray("blocked_devices").put("DEV1");
        MainActivity a = AppHost.launch(AppHost.launcher());
        AppHost.until(() -> PreferenceManager.getDefaultSharedPreferences(a).contains("appAddress2"));
        AppHost.advance(300);
        AppHost.until(() -> PrefsHelper.getString("app_data", "").contains("device_blocked"));
        AppHost.advance(100);
        assertEquals("your device is blocked", dialogTitle());
        assertFalse(a.splashFinished);
    }

    @Test
    public void unknownStatusShowsInvalidResponseWhoseRetryLoads() throws Exception {
        // An unrecognized status gives the Invalid Server Response dialog. The status is switched
        // back before retry, so the total reaches two data requests.
        server.data.getJSONObject("app_data").put("status", "maintenance");
        MainActivity a = AppHost.launch(AppHost.launcher());
        AppHost.until(() -> PreferenceManager.getDefaultSharedPreferences(a).contains("appAddress2"));
        AppHost.advance(300);
        AppHost.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Invalid Server Response", dialogTitle());
        server.data.getJSONObject("app_data").put("status", "success");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.until(() -> a.splashFinished);
        assertEquals(2, server.dataRequests);
    }

    @Test
    public void blockedCountryStopsBeforeCaching() throws Exception {
        // With the network country set to kp, the launch stops at Not available without writing
        // app_data.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("kp");
        MainActivity a = AppHost.launch(AppHost.launcher());
        AppHost.until(() -> PreferenceManager.getDefaultSharedPreferences(a).contains("appAddress2"));
        AppHost.advance(300);
        AppHost.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Not available", dialogTitle());
        assertEquals("", PrefsHelper.getString("app_data", ""));
        assertFalse(a.splashFinished);
    }

    @Test
    public void connectedLaunchReplaysCacheWithoutRequest() throws Exception {
        // Seeds the cache with the server's own answer and marks the tunnel connected, so the
        // launch replays the cache and sends no data request.
        PrefsHelper.putString("app_data", cachedAppData().toString());
        V2rayStatus.state = V2rayStatus.State.V2RAY_CONNECTED;
        MainActivity a = AppHost.launch(AppHost.launcher());
        AppHost.advance(300);
        assertTrue(a.splashFinished);
        assertEquals(0, server.dataRequests);
        assertEquals("United States", text(a, R.id.txtSlectedServer));
    }

    @Test
    public void badCacheShowsInvalidResponseWhoseRetryFetches() {
        // An unparseable cache with a connected tunnel gives the invalid-response dialog; its
        // retry fetches fresh data with one request.
        PrefsHelper.putString("app_data", "not json");
        V2rayStatus.state = V2rayStatus.State.V2RAY_CONNECTED;
        MainActivity a = AppHost.launch(AppHost.launcher());
        AppHost.until(() -> PreferenceManager.getDefaultSharedPreferences(a).contains("appAddress2"));
        AppHost.advance(300);
        assertEquals("Invalid Server Response", dialogTitle());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.until(() -> a.splashFinished);
        assertEquals(1, server.dataRequests);
    }

    @Test
    public void selectedServerIsRestoredOrChosen() throws Exception {
        // ConnectionMode reads AppConfig.data directly, so setting it here is enough and no launch
        // is needed.
        AppConfig.data = cachedAppData().getJSONObject("result");
        PrefsHelper.putString("selected_server", "{\"vpn_server_id\":\"3\",\"vpn_server_en_title\":\"old\"}");
        // With true, the stored server with id 3 is replaced by the listed entry with that id,
        // Iceland. With false, the stored copy is kept as is. With true and an id missing from the
        // list, 99, it falls back to id 1.
        new ConnectionMode(true);
        assertEquals("Iceland", ConnectionMode.server.getString("vpn_server_en_title"));
        PrefsHelper.putString("selected_server", "{\"vpn_server_id\":\"3\",\"vpn_server_en_title\":\"old\"}");
        new ConnectionMode(false);
        assertEquals("old", ConnectionMode.server.getString("vpn_server_en_title"));
        PrefsHelper.putString("selected_server", "{\"vpn_server_id\":\"99\"}");
        new ConnectionMode(true);
        assertEquals("1", ConnectionMode.server.getString("vpn_server_id"));
        assertEquals("2", ConnectionMode.fromJson(AppConfig.data.getJSONObject("server_setting_details"), AppConfig.defaultMode).getString("vpn_server_id"));
    }

    @Test
    public void unlistedRegionFlagIsDownloaded() {
        // Selecting id 3 shows Iceland on the main screen, and its flag is downloaded. The test
        // waits until the image holds a bitmap 40 pixels tall.
        PrefsHelper.putString("selected_server", "{\"vpn_server_id\":\"3\"}");
        MainActivity a = AppHost.start();
        assertEquals("Iceland", text(a, R.id.txtSlectedServer));
        ImageView flag = a.findViewById(R.id.imgFlag);
        AppHost.until(() -> flag.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) flag.getDrawable()).getBitmap().getHeight() == 40);
    }
}
