package com.obverio.team;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import apiserver.ApiServer;

import config.AppConfig;
import config.ConnectionMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import vpn.V2rayStatus;

/** Plays the app's host in tests: the stand-in API server on this machine and the app's launch. */
final class AppHost {

    static ApiServer server;

    // Starts the stand-in server and points the app's API address setting at it.
    static ApiServer startServer() throws Exception {
        server = new ApiServer(0, "stubs/server/data.json");
        System.setProperty("api.urls", server.base + "/address");
        AppConfig.data = null;
        AppConfig.waitTime = 5000L;
        ConnectionMode.server = null;
        V2rayStatus.state = V2rayStatus.State.V2RAY_DISCONNECTED;
        MainActivity.vpnConnected = false;
        return server;
    }

    static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    // As on a device, the manifest's providers are created before the activity starts.
    static MainActivity launch(Intent intent) {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    // Launches as the launcher does, waits for the API address and the app data, ends the splash.
    static MainActivity start() {
        MainActivity activity = launch(launcher());
        until(() -> PreferenceManager.getDefaultSharedPreferences(activity).contains("appAddress2"));
        advance(300);
        until(() -> activity.splashFinished);
        advance(12000);
        return activity;
    }

    // Runs the main looper in real time until cond holds; background requests deliver to it.
    static void until(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
