/*
 * Launches MainActivity against the local API server and checks what the main screen shows and
 * which intents its controls start. Most tests go through AppHost.start, so the launch fetches the
 * app data from the server, and setUp raises the latest version in that data so the update dialog
 * appears. Started intents are read from Robolectric's queue, and the queue is drained before each
 * click so that the next read returns that click's intent. Static helpers such as
 * shouldShowBanner, isVersionOlder and parseServerUri are called directly with AppConfig.data and
 * V2rayStatus.state set by hand, and those statics carry over until startServer resets them.
 */
package com.obverio.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import config.AppConfig;
import config.VersionInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import apiserver.ApiServer;

import secure.stone.free.vpn.R;

import vpn.V2rayStatus;

/**
 * The main screen's banner, update dialog, agreement, language, drawer, back key and auto-close,
 * and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Reassigned in every setUp. It holds the JSON that the server serves.
     */
    ApiServer server;
    Application app;
    /**
     * The default shared preferences, which the activity reads and writes too, so tests can set up
     * and check stored state.
     */
    SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        // 99.0 is newer than any current version, so every launch in these tests shows the update
        // dialog.
        server.data.getJSONObject("app_data").getJSONObject("result").getJSONObject("version_details").put("latest_version", "99.0");
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each call takes one intent off the queue. Calling it and ignoring the result drains intents
     * started during the launch.
     */
    Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    static void click(MainActivity a, int id) {
        a.findViewById(id).performClick();
    }

    @Test
    public void bannerShowsAndOpensItsLink() {
        MainActivity a = AppHost.start();
        // The banner appears only after its image loads, so the test waits in real time rather
        // than advancing the clock.
        AppHost.until(() -> a.bannerLayout.getVisibility() == View.VISIBLE);
        nextStarted();
        a.bannerImage.performClick();
        assertEquals("https://example.org/en", nextStarted().getDataString());
    }

    @Test
    public void bannerModes() throws Exception {
        AppConfig.data = new JSONObject().put("is_iranian", true)
                .put("custom_banner_details", new JSONObject().put("custom_banner_show_status", "enable"));
        // In "enable" mode the banner shows regardless of the connection state.
        assertTrue(MainActivity.shouldShowBanner());
        AppConfig.data.getJSONObject("custom_banner_details").put("custom_banner_show_status", "only_connected");
        // "only_connected" hides the banner while V2rayStatus is disconnected and shows it once
        // connected.
        assertFalse(MainActivity.shouldShowBanner());
        V2rayStatus.state = V2rayStatus.State.V2RAY_CONNECTED;
        assertTrue(MainActivity.shouldShowBanner());
        AppConfig.data.getJSONObject("custom_banner_details").put("custom_banner_show_status", "only_no_connected");
        // "only_no_connected" hides it now that the state is connected.
        assertFalse(MainActivity.shouldShowBanner());
        AppConfig.data.getJSONObject("custom_banner_details").put("custom_banner_show_status", "disable");
        assertFalse(MainActivity.shouldShowBanner());
    }

    @Test
    public void updateDialogShowsTextsAndOpensLinks() {
        MainActivity a = AppHost.start();
        // The update dialog is visible because of the 99.0 set in setUp.
        assertEquals(View.VISIBLE, a.updateDialog.getVisibility());
        assertEquals("New version", a.updateTitle.getText().toString());
        assertEquals("12.5 MB", a.updateVersionSize.getText().toString());
        nextStarted();
        a.updateGoogleButton.performClick();
        assertEquals("https://example.org/store", nextStarted().getDataString());
        a.updateDirectButton.performClick();
        assertEquals("https://example.org/app.apk", nextStarted().getDataString());
    }

    @Test
    public void forcedUpdateCannotBeClosedAndBackLeaves() throws Exception {
        MainActivity a = AppHost.start();
        // Hiding the dialog first makes the assertions depend only on this second showUpdateDialog
        // call.
        a.updateDialog.setVisibility(View.GONE);
        AppConfig.data.getJSONObject("version_details").put("force_update_enabled", true);
        a.showUpdateDialog(AppConfig.data);
        // A forced update hides the close button.
        assertEquals(View.GONE, a.updateDialogClose.getVisibility());
        a.onBackPressed();
        // Back does not just close a forced update dialog: it finishes the activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void updateModesAndVersionCompare() throws Exception {
        // isVersionOlder returns true when the first version is greater, comparing part by part.
        assertTrue(MainActivity.isVersionOlder("1.2", "1.1"));
        assertFalse(MainActivity.isVersionOlder("1.0", "1.0"));
        assertFalse(MainActivity.isVersionOlder("1.0", "1.5"));
        // 1.0.1 beats 1.0.0 on the third part.
        assertTrue(MainActivity.isVersionOlder("1.0.1", "1.0.0"));
        VersionInfo.name = "1.0-beta";
        // currentAppVersion keeps only what comes before a '-' or an '@' in the version name.
        assertEquals("1.0", MainActivity.currentAppVersion());
        VersionInfo.name = "1.0@7";
        assertEquals("1.0", MainActivity.currentAppVersion());
        AppConfig.data = new JSONObject().put("is_iranian", true);
        JSONObject v = new JSONObject().put("latest_version", "2.0").put("update_show_status", "enable");
        assertTrue(MainActivity.shouldShowUpdate(v));
        v.put("update_show_status", "only_connected");
        // "only_connected" needs a connected state, just as the banner does.
        assertFalse(MainActivity.shouldShowUpdate(v));
        V2rayStatus.state = V2rayStatus.State.V2RAY_CONNECTED;
        assertTrue(MainActivity.shouldShowUpdate(v));
        v.put("latest_version", "1.0");
        // With the current version now 1.0, a latest version of 1.0 is not newer, so no update is
        // shown.
        assertFalse(MainActivity.shouldShowUpdate(v));
    }

    @Test
    public void parseServerUriEdgeCases() throws Exception {
        // The part before '@' is the id, host and port come before '?', query values are
        // URL-decoded, and '#' starts the name.
        JSONObject link = new JSONObject(MainApplication.parseServerUri("u1@host:443?type=ws&path=%2Fws&bare#Name"));
        assertEquals("host", link.getString("add"));
        assertEquals(443, link.getInt("port"));
        assertEquals("u1", link.getString("id"));
        assertEquals("/ws", link.getString("path"));
        // A query part without '=' is dropped.
        assertFalse(link.has("bare"));
        // A port that is not a number becomes 0.
        assertEquals(0, new JSONObject(MainApplication.parseServerUri("u2@host:x?type=tcp")).getInt("port"));
        try {
            // Without '?', the parse throws StringIndexOutOfBoundsException, which the test
            // accepts.
            MainApplication.parseServerUri("u3@host:1");
            throw new AssertionError("a link without '?' must throw");
        } catch (StringIndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void privacyAgreementOpensLinksAndIsAcceptedForGood() {
        MainActivity a = AppHost.start();
        assertEquals(View.VISIBLE, a.privacyLayout.getVisibility());
        TextView agreement = a.findViewById(R.id.txtAgreementEnd);
        // Span 0 opens the terms and span 1 opens the privacy page.
        ClickableSpan[] spans = ((Spanned) agreement.getText()).getSpans(0, 100, ClickableSpan.class);
        nextStarted();
        spans[0].onClick(agreement);
        assertEquals("https://example.org/terms", nextStarted().getDataString());
        spans[1].onClick(agreement);
        assertEquals("https://example.org/privacy", nextStarted().getDataString());
        click(a, R.id.btnAgreement);
        assertEquals(View.GONE, a.privacyLayout.getVisibility());
        // A fresh launch no longer shows the agreement, because acceptance is stored.
        assertEquals(View.GONE, AppHost.launch(AppHost.launcher()).privacyLayout.getVisibility());
    }

    @Test
    public void languageSwitchRefreshesTexts() {
        MainActivity a = AppHost.start();
        String english = a.disconnectedTitle.getText().toString();
        a.languageSwitch.setChecked(true);
        // The switch stores the Persian choice in preferences and refreshes the visible texts at
        // once.
        assertTrue(prefs.getBoolean("islanguagepersian", false));
        assertNotEquals(english, a.disconnectedTitle.getText().toString());
        // The USA flag switches back to English.
        a.flagUsaIcon.performClick();
        assertEquals(english, a.disconnectedTitle.getText().toString());
        // Below API 24 the locale goes through the same resources.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so it is restored in finally: otherwise later tests would see
        // 23 too.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            a.languageSwitch.setChecked(true);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Under the older path, the texts still change from English.
        assertNotEquals(english, a.disconnectedTitle.getText().toString());
    }

    @Test
    public void drawerMenuOpensScreensAndIntents() {
        MainActivity a = AppHost.start();
        a.menuIcon.performClick();
        // 8388611 is the value of Gravity.START.
        assertTrue(androidx.drawerlayout.widget.DrawerLayout.m(a.drawerLayout.e(8388611)));
        nextStarted();
        a.menuContactItem.performClick();
        assertEquals(ContactUS.class.getName(), nextStarted().getComponent().getClassName());
        a.menuAboutItem.performClick();
        assertEquals(AboutUs.class.getName(), nextStarted().getComponent().getClassName());
        a.settingsIcon.performClick();
        assertEquals(Settings.class.getName(), nextStarted().getComponent().getClassName());
        a.menuRateItem.performClick();
        assertEquals("market://details?id=secure.stone.free.vpn", nextStarted().getDataString());
        a.menuShareItem.performClick();
        // The share text puts the app name between "Download " and the link.
        assertEquals("Download " + a.getString(R.string.app_name) + " : https://example.org/app",
                nextStarted().getStringExtra(Intent.EXTRA_TEXT));
        a.menuPrivacyItem.performClick();
        assertEquals("https://example.org/privacy", nextStarted().getDataString());
        // Each opened screen or link sets externalActivityOpened, which stops the auto-close on
        // pause.
        assertTrue(a.externalActivityOpened);
    }

    @Test
    public void backKeyClosesOverlaysInOrderThenLeaves() {
        MainActivity a = AppHost.start();
        // After the launch, the first back closes the update dialog without leaving.
        a.onBackPressed();
        assertEquals(View.GONE, a.updateDialog.getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        // With no overlay left, back finishes the activity.
        assertTrue(a.isFinishing());
        a = AppHost.start();
        a.privacyLayout.setVisibility(View.GONE);
        a.updateDialog.setVisibility(View.GONE);
        a.disconnectDialog.setVisibility(View.VISIBLE);
        a.serverListLayout.setVisibility(View.VISIBLE);
        a.onBackPressed();
        // The disconnect dialog closes before the server list.
        assertEquals(View.GONE, a.disconnectDialog.getVisibility());
        assertEquals(View.VISIBLE, a.serverListLayout.getVisibility());
        a.onBackPressed();
        assertEquals(View.GONE, a.serverListLayout.getVisibility());
        a.waitProgressLayout.setVisibility(View.VISIBLE);
        // While the wait overlay is up, back neither closes it nor leaves.
        a.onBackPressed();
        assertFalse(a.isFinishing());
    }

    @Test
    public void backWhenConnectedOffersRatingAndRateUsTriesAnyApp() {
        MainActivity a = AppHost.start();
        a.privacyLayout.setVisibility(View.GONE);
        a.updateDialog.setVisibility(View.GONE);
        V2rayStatus.state = V2rayStatus.State.V2RAY_CONNECTED;
        // The rate dialog opens on back only when connected with showcomment set.
        prefs.edit().putBoolean("showcomment", true).putInt("com_counter", 3).putInt("clickednocount", 3).commit();
        a.onBackPressed();
        assertEquals(View.VISIBLE, a.rateDialog.getVisibility());
        // Showing the dialog clears showcomment and resets the counter to 0.
        assertFalse(prefs.getBoolean("showcomment", true));
        assertEquals(0, prefs.getInt("com_counter", -1));
        // With clickednocount at 3 the No button offers "don't show again".
        assertEquals(a.getString(R.string.DonotShowAgain), a.rateNoButton.getText().toString());
        a.onBackPressed();
        // A second back while the dialog is open leaves it open.
        assertEquals(View.VISIBLE, a.rateDialog.getVisibility());
        a.rateNoButton.performClick();
        assertEquals(View.GONE, a.rateDialog.getVisibility());
        assertEquals("clickedno", prefs.getString("com_mode", ""));
        // Pressing No stores clickedno and adds one to the count, 3 to 4.
        assertEquals(4, prefs.getInt("clickednocount", 0));
        prefs.edit().putBoolean("showcomment", true).commit();
        a.onBackPressed();
        // At a count of 4 the button reads Later.
        assertEquals(a.getString(R.string.Later), a.rateNoButton.getText().toString());
        a.rateDialogClose.performClick();
        assertEquals(View.GONE, a.rateDialog.getVisibility());
        // Closing the dialog also counts as a No, 4 to 5.
        assertEquals(5, prefs.getInt("clickednocount", 0));
        prefs.edit().putBoolean("showcomment", true).commit();
        a.onBackPressed();
        // The store app is missing: the third attempt must be open to any app for market links.
        shadowOf(app).checkActivities(true);
        // An activity outside the store package is registered for market links, so only an intent
        // without a package can resolve.
        ComponentName other = new ComponentName("org.example.market", "org.example.market.Open");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(other);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(other, filter);
        nextStarted();
        a.rateUsButton.performClick();
        Intent started = nextStarted();
        assertEquals("market://details?id=secure.stone.free.vpn", started.getDataString());
        // The started intent has no package set, so any app handling market links can open it.
        assertNull(started.getPackage());
        assertEquals("yesclicked", prefs.getString("com_mode", ""));
        assertEquals(View.GONE, a.rateDialog.getVisibility());
    }

    @Test
    public void rateCounterAdvancesOnDestroyUntilSteps() throws Exception {
        // With steps at "3", each destroy moves the counter toward 3.
        AppConfig.data = new JSONObject().put("google_review_show_steps", "3");
        prefs.edit().putInt("com_counter", 1).commit();
        Robolectric.buildActivity(MainActivity.class, AppHost.launcher()).setup().pause().stop().destroy();
        // The counter goes from 1 to 2 on destroy.
        assertEquals(2, prefs.getInt("com_counter", 0));
        prefs.edit().putInt("com_counter", 3).commit();
        Robolectric.buildActivity(MainActivity.class, AppHost.launcher()).setup().pause().stop().destroy();
        // A counter that has reached the step count sets showcomment.
        assertTrue(prefs.getBoolean("showcomment", false));
        prefs.edit().putBoolean("showcomment", false).putString("com_mode", "yesclicked").commit();
        Robolectric.buildActivity(MainActivity.class, AppHost.launcher()).setup().pause().stop().destroy();
        // Once the user has rated, the counter reads 3 after destroy and showcomment stays false.
        assertEquals(3, prefs.getInt("com_counter", 0));
        assertFalse(prefs.getBoolean("showcomment", false));
    }

    @Test
    public void goingToBackgroundClosesTheApp() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, AppHost.launcher()).setup();
        // A connect in progress is set so the test can check that closing also clears it.
        MainActivity.connectInProgress = true;
        c.pause().stop();
        AppHost.advance(1000);
        // Going to the background finishes the activity within 1 s and marks a user disconnect.
        assertTrue(c.get().isFinishing());
        assertTrue(c.get().userDisconnected && !MainActivity.connectInProgress);
        c = Robolectric.buildActivity(MainActivity.class, AppHost.launcher()).setup();
        // An opened external screen keeps the app open on pause.
        c.get().externalActivityOpened = true;
        c.pause().stop();
        AppHost.advance(1000);
        assertFalse(c.get().isFinishing());
    }
}
