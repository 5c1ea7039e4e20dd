package com.obverio.lib.v2ray.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;

import com.amazon.device.ads.e_2;
import com.obverio.team.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import config.AppConfig;
import config.PrefsHelper;

import core.V2rayCoreManager;
import secure.stone.free.vpn.R;
import v2ray.V2rayConfigs;
import vpn.V2rayStatus;

/**
 * Runs the tunnel: builds the VPN interface, drives the v2ray core and broadcasts
 * CONNECTION_INFO_STONE with STATE and DURATION (every second while connected).
 */
public class V2rayVPNService extends VpnService {
    public static int state;
    private static final String CHANNEL = "v2ray_service";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long connectedAt;
    private String remark = "";
    // Static, as with the kill switch on it outlives a service that failed to start the core.
    private static ParcelFileDescriptor tun;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            broadcast(V2rayStatus.State.V2RAY_CONNECTED);
            handler.postDelayed(this, 1000L);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent.getSerializableExtra("COMMAND") == V2rayStatus.Command.STOP_SERVICE) {
            stopTunnel(false);
            return START_NOT_STICKY;
        }
        handler.removeCallbacks(ticker);
        remark = intent.getStringExtra("REMARK");
        List<String> dns = dnsServers();
        broadcast(V2rayStatus.State.V2RAY_CONNECTING);
        startForeground(1, notification(R.string.Connecting));
        establish(dns, intent.getStringArrayListExtra("BLOCKED_APPS"));
        String config = V2rayCoreManager.getInstance().startCore(intent.getStringExtra("CONFIG"), dns);
        if (config == null) {
            stopTunnel(true);
            return START_NOT_STICKY;
        }
        V2rayStatus.activeConfig = config;
        connectedAt = SystemClock.elapsedRealtime();
        handler.post(ticker);
        getSystemService(NotificationManager.class).notify(1, notification(R.string.Connected));
        new Thread(new e_2(this, 14)).start();
        return START_NOT_STICKY;
    }

    // The DNS servers: the saved custom ones while the DNS switch is on, each falling back as
    // Settings shows it; else the app data's defaults.
    private static List<String> dnsServers() {
        String[] dns;
        try {
            JSONObject defaults = AppConfig.data.getJSONObject("server_setting_details");
            dns = new String[]{defaults.getString("default_first_dns"), defaults.getString("default_second_dns")};
        } catch (Exception e) {
            dns = new String[]{"8.8.8.8", "1.1.1.1"};
        }
        if (PrefsHelper.getString("dnsSwitch", "false").equals("true")) {
            dns = new String[]{PrefsHelper.getString("FirstCustomDNS", dns[0]), PrefsHelper.getString("SecondCustomDNS", dns[1])};
        }
        return Arrays.asList(dns);
    }

    // All traffic goes through the interface, except that of the excluded apps that are installed.
    private void establish(List<String> dns, ArrayList<String> excludedApps) {
        Builder builder = new Builder().setSession(remark).addAddress("10.10.10.2", 32).addRoute("0.0.0.0", 0);
        for (String server : dns) {
            builder.addDnsServer(server);
        }
        for (String app : excludedApps) {
            try {
                builder.addDisallowedApplication(app);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        tun = builder.establish();
    }

    // A stop while nothing runs (the stop before each start) broadcasts nothing. The interface is
    // closed, except when the core failed to start with the kill switch on: then no traffic leaves
    // outside the tunnel until the next STOP_SERVICE.
    private void stopTunnel(boolean failed) {
        handler.removeCallbacks(ticker);
        if ((!failed || !PrefsHelper.getString("KillSwitch", "false").equals("true")) && tun != null) {
            try {
                tun.close();
            } catch (IOException e) {
                Log.e("V2rayVPNService", "closing the interface failed", e);
            }
            tun = null;
        }
        if (V2rayCoreManager.getInstance().stopCore() || failed) {
            broadcast(V2rayStatus.State.V2RAY_DISCONNECTED);
        }
        stopForeground(true);
        stopSelf();
    }

    private void broadcast(V2rayStatus.State state) {
        long seconds = state == V2rayStatus.State.V2RAY_CONNECTED ? (SystemClock.elapsedRealtime() - connectedAt) / 1000L : 0L;
        Intent intent = new Intent("CONNECTION_INFO_STONE");
        intent.setPackage(getPackageName());
        intent.putExtra("STATE", state);
        intent.putExtra("DURATION", String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        sendBroadcast(intent);
    }

    // The disconnect action opens MainActivity with FROM_DISCONNECT_BTN, on the connected screen.
    private Notification notification(int stateText) {
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL, V2rayConfigs.applicationName, NotificationManager.IMPORTANCE_LOW));
        Intent disconnect = new Intent(this, MainActivity.class).setAction("FROM_DISCONNECT_BTN")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return new Notification.Builder(this, CHANNEL)
                .setSmallIcon(V2rayConfigs.notificationIcon)
                .setContentTitle(V2rayConfigs.applicationName)
                .setContentText(remark + " - " + getString(stateText))
                .setOngoing(true)
                .addAction(new Notification.Action.Builder(null, getString(R.string.Disconnect),
                        PendingIntent.getActivity(this, 0, disconnect, PendingIntent.FLAG_IMMUTABLE)).build())
                .build();
    }

    @Override
    public void onRevoke() {
        stopTunnel(false);
    }
}
