package com.obverio.lib.v2ray.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amazon.device.ads.e_2;
import com.obverio.team.MainActivity;

import java.util.Locale;

import core.V2rayCoreManager;
import secure.stone.free.vpn.R;
import v2ray.V2rayConfigs;
import vpn.V2rayStatus;

/**
 * Runs the tunnel: drives the v2ray core and broadcasts CONNECTION_INFO_STONE with STATE and
 * DURATION (every second while connected). The VPN interface is the core's part; its stand-in
 * opens none.
 */
public class V2rayVPNService extends VpnService {
    public static int state;
    private static final String CHANNEL = "v2ray_service";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long connectedAt;
    private String remark = "";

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
        String config = intent.getStringExtra("CONFIG");
        broadcast(V2rayStatus.State.V2RAY_CONNECTING);
        startForeground(1, notification(R.string.Connecting));
        if (!V2rayCoreManager.getInstance().startCore(config)) {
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

    // A stop while nothing runs (the stop before each start) broadcasts nothing.
    private void stopTunnel(boolean failed) {
        handler.removeCallbacks(ticker);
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
