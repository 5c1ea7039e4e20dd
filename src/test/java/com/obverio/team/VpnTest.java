/*
 * Drives VPN connect, disconnect and server switching end to end under Robolectric. Taps on
 * MainActivity's controls queue service intents, runServices feeds them to one V2rayVPNService
 * controller, and await or AppHost.advance moves the main looper so posted work and background
 * threads can progress. setUp starts the ApiServer whose data the app reads, resets static screen
 * and core state, and records the service's CONNECTION_INFO_STONE and CONNECTED_V2RAY_SERVER_DELAY
 * broadcasts. Timing tests measure looper milliseconds from a trigger to the next started service,
 * and setServerPort rewrites a served config to point at a closed or stalled port. A test usually
 * taps, advances so the delayed start is queued, runs the services, then awaits the wanted screen
 * state.
 */
package com.obverio.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obverio.lib.v2ray.services.V2rayVPNService;

import apiserver.ApiServer;

import config.AppConfig;
import config.ConnectionMode;
import config.PrefsHelper;

import core.V2rayCoreManager;

import java.io.FileDescriptor;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import secure.stone.free.vpn.R;

import shadows.ShadowVpnServiceBuilder;

import vpn.V2rayStatus;

/**
 * Connect, disconnect, server list and switching through MainActivity's controls, with the
 * service run as its host runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class VpnTest {

    /**
     * Holds server.data, which tests edit before the app reads it, and server.dataRequests, which
     * counts the app's data requests; stopped in tearDown.
     */
    ApiServer server;
    Application app;
    ServiceController<V2rayVPNService> service;
    /**
     * Every recorded broadcast in arrival order, so index 0 is the first one the service sent in
     * this test.
     */
    final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        // JUnit does not recreate static fields between test methods, so MainActivity's screen
        // fields and the core singleton are reset before each test.
        MainActivity.screenState = MainActivity.SCREEN_DISCONNECTED;
        MainActivity.appliedScreenState = 100;
        MainActivity.connectInProgress = false;
        V2rayCoreManager.getInstance().stopCore();
        // With a null result prepare() reports consent as already given, so a tap starts the
        // service without a permission screen; the permission test sets an intent instead.
        ShadowVpnService.setPrepareResult(null);
        // Stays registered for the whole test, so both actions in the filter are recorded.
        BroadcastReceiver recorder = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        };
        IntentFilter filter = new IntentFilter("CONNECTION_INFO_STONE");
        filter.addAction("CONNECTED_V2RAY_SERVER_DELAY");
        app.registerReceiver(recorder, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @After
    public void tearDown() {
        // Stops the ApiServer that setUp started for this test.
        server.stop();
    }

    // Runs the services the app started, one instance while it has not stopped itself.
    void runServices() {
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            // A self-stopped instance is replaced by a fresh controller, as Android would create a
            // new service for the next start; otherwise later intents reach the same instance.
            if (service == null || shadowOf(service.get()).isStoppedBySelf()) {
                service = Robolectric.buildService(V2rayVPNService.class, i).create();
            }
            // Each queued intent, STOP_SERVICE commands included, goes through onStartCommand in
            // the order the app started them.
            service.withIntent(i).startCommand(0, 1);
        }
    }

    // Advances the main looper's clock in steps while background threads work.
    static void await(BooleanSupplier cond) {
        // The 10 s limit is wall-clock time, so a condition that never holds fails instead of
        // hanging; each pass moves the looper 100 ms but sleeps only 10 ms, so looper time runs
        // about ten times ahead.
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            AppHost.advance(100);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts a fresh activity through AppHost and returns it once screenState is SCREEN_CONNECTED.
     */
    MainActivity connect() {
        return connect(AppHost.start());
    }

    MainActivity connect(MainActivity a) {
        tapConnect(a);
        await(() -> MainActivity.screenState == MainActivity.SCREEN_CONNECTED);
        return a;
    }

    // Taps connect, and runs the stop and the start that follow.
    void tapConnect(MainActivity a) {
        a.idleButton.performClick();
        // The tap queues STOP_SERVICE at once and the start intent only after 500 ms, as
        // connectFromIdleButton checks, so both are queued before runServices.
        AppHost.advance(500);
        runServices();
        AppHost.advance(700);
    }

    void setServerPort(int index, int port) throws Exception {
        // Path to the served server list: app_data, result, then vpn_servers_details at the given
        // index.
        JSONObject s = server.data.getJSONObject("app_data").getJSONObject("result").getJSONArray("vpn_servers_details").getJSONObject(index);
        // Removing everything up to the last colon of server.base leaves its port, so a base
        // ending in ":40123" gives "40123", and every occurrence of it in the config string
        // becomes the given port.
        s.put("vpn_server_config", s.getString("vpn_server_config").replace(server.base.replaceAll(".*:", ""), String.valueOf(port)));
    }

    // Milliseconds of the main looper's clock from t0 until the app starts a service (UI frames
    // move the clock too, so callers allow a margin).
    long msUntilServiceStart(long t0) {
        // Peeking leaves the intent queued for a later runServices; with 10 ms steps the figure
        // can overshoot by up to about 10 ms, and 10 s of looper time with no start fails.
        while (shadowOf(app).peekNextStartedService() == null) {
            if (SystemClock.uptimeMillis() - t0 > 10000) throw new AssertionError("no service started");
            AppHost.advance(10);
        }
        return SystemClock.uptimeMillis() - t0;
    }

    /**
     * Accepts a value from expected up to but not including expected plus 100: for expected 3700,
     * 3799 passes and 3800 fails.
     */
    static void assertAbout(long expected, long ms) {
        assertTrue(ms + " ms", ms >= expected && ms < expected + 100);
    }

    /**
     * Port 0 lets the system pick a free port; the socket closes before returning, so connections
     * to that port are refused unless something binds it meanwhile.
     */
    static int closedPort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @Test
    public void connectFromIdleButton() throws Exception {
        MainActivity a = AppHost.start();
        // The tap sends a STOP_SERVICE command straight away and moves the screen state to 102;
        // the start intent carrying the server's REMARK is only queued after 500 ms.
        a.idleButton.performClick();
        assertEquals(102, MainActivity.screenState);
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(V2rayStatus.Command.STOP_SERVICE, stop.getSerializableExtra("COMMAND"));
        AppHost.advance(500);
        assertEquals("United States", shadowOf(app).peekNextStartedService().getStringExtra("REMARK"));
        runServices();
        // advance(0) runs the broadcasts the start queued, so the first recorded state is
        // CONNECTING while the screen stays at 102 until the core connects.
        AppHost.advance(0);
        assertEquals(V2rayStatus.State.V2RAY_CONNECTING, broadcasts.get(0).getSerializableExtra("STATE"));
        assertEquals(102, MainActivity.screenState);
        await(() -> MainActivity.screenState == MainActivity.SCREEN_CONNECTED);
        assertEquals(V2rayStatus.State.V2RAY_CONNECTED, V2rayStatus.state);
        assertEquals(View.VISIBLE, a.connectedButton.getVisibility());
        assertEquals(View.GONE, a.waitProgressLayout.getVisibility());
        // With the DNS switch off, the interface and the core use the app data's DNS servers.
        assertEquals(Arrays.asList("8.8.4.4", "1.0.0.1"), ShadowVpnServiceBuilder.last.dnsServers);
        assertEquals("[\"8.8.4.4\",\"1.0.0.1\"]", coreDns());
        // At least 3 s of looper time have passed since connecting; the pattern admits 3 to 9 s
        // because the timer's start is not pinned to the moment await returned.
        AppHost.advance(3000);
        assertTrue(a.elapsedTimeText.getText().toString().matches("00:00:0[3-9]"));
        assertEquals(a.elapsedTimeText.getText().toString(), ConnectionMode.elapsedTime);
    }

    /**
     * Reads the dns.servers array of the config the core is running, serialized as JSON text.
     */
    static String coreDns() throws Exception {
        return new JSONObject(V2rayStatus.activeConfig).getJSONObject("dns").getJSONArray("servers").toString();
    }

    @Test
    public void connectBuildsTheInterfaceWithTheCustomDnsAndWithoutTheBlockedApps() throws Exception {
        // com.example.bank is installed and com.example.absent is only added to the blocked list,
        // and the interface's disallowed apps end up holding just the installed one.
        PackageInfo bank = new PackageInfo();
        bank.packageName = "com.example.bank";
        shadowOf(app.getPackageManager()).installPackage(bank);
        server.data.getJSONObject("app_data").getJSONObject("result").getJSONArray("blocked_apps_details").put("com.example.absent");
        MainActivity a = AppHost.start();
        // Settings is a separate activity: switching DNS on, entering both addresses and saving
        // must be done before connect, which then applies them to the interface and the core
        // config.
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.dnsSwitch.performClick();
        settings.primaryDnsEdit.setText("94.140.14.14");
        settings.secondaryDnsEdit.setText("94.140.15.15");
        settings.saveButton.performClick();
        connect(a);
        ShadowVpnServiceBuilder tun = ShadowVpnServiceBuilder.last;
        assertEquals("United States", tun.session);
        assertEquals(Arrays.asList("0.0.0.0/0"), tun.routes);
        assertEquals(Arrays.asList("94.140.14.14", "94.140.15.15"), tun.dnsServers);
        assertEquals("[\"94.140.14.14\",\"94.140.15.15\"]", coreDns());
        assertEquals(Arrays.asList("com.example.bank"), tun.disallowedApps);
        // A valid descriptor shows establish() returned an open interface.
        assertTrue(tun.established.getFileDescriptor().valid());
    }

    @Test
    public void killSwitchKeepsTheInterfaceOfAFailedStartUntilTheNextStop() throws Exception {
        // With this config the start fails, so the first tap returns the screen to 100 and closes
        // the interface it built.
        server.data.getJSONObject("app_data").getJSONObject("result").getJSONArray("vpn_servers_details").getJSONObject(0)
                .put("vpn_server_config", "enc:{}");
        MainActivity a = AppHost.start();
        tapConnect(a);
        assertEquals(100, MainActivity.screenState);
        assertFalse(ShadowVpnServiceBuilder.last.established.getFileDescriptor().valid());
        // With the kill switch on, the same failed start leaves the interface open.
        Robolectric.buildActivity(Settings.class).setup().get().killSwitch.performClick();
        tapConnect(a);
        assertEquals(100, MainActivity.screenState);
        FileDescriptor kept = ShadowVpnServiceBuilder.last.established.getFileDescriptor();
        assertTrue(kept.valid());
        // Tapping without advancing queues only STOP_SERVICE, so runServices runs just the stop,
        // and that stop closes the kept descriptor.
        a.idleButton.performClick();
        runServices();
        assertFalse(kept.valid());
    }

    @Test
    public void permissionResultReturnsToIdleWithToast() {
        // prepare() now returns an intent, so the tap launches it for a result instead of starting
        // the service.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        MainActivity a = AppHost.start();
        a.idleButton.performClick();
        AppHost.advance(500);
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("android.net.vpn.PREPARE", request.getAction());
        // RESULT_OK shows the PermissionGranted toast but leaves the screen at 100: a connect
        // needs another tap.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, null);
        AppHost.advance(0);
        assertEquals(a.getString(R.string.PermissionGranted), ShadowToast.getTextOfLatestToast());
        assertEquals(100, MainActivity.screenState);
        AppHost.advance(200);
        a.idleButton.performClick();
        AppHost.advance(500);
        // A cancelled request shows PermissionNotGranted and also stays at 100.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        AppHost.advance(0);
        assertEquals(a.getString(R.string.PermissionNotGranted), ShadowToast.getTextOfLatestToast());
        assertEquals(100, MainActivity.screenState);
    }

    @Test
    public void startVpnServiceReadsTheThreeConfigForms() throws Exception {
        MainActivity a = AppHost.start();
        String port = server.base.replaceAll(".*:", "");
        // The first three served servers, each stored in a different config form, must yield these
        // protocol and user id pairs and all point at the local ApiServer's address and port.
        String[][] expected = {{"vless", "u1"}, {"vless", "u2"}, {"vmess", "u3"}};
        for (int i = 0; i < 3; i++) {
            // Setting the server directly and calling startVpnService skips the UI; the config the
            // service receives is the CONFIG extra of the queued intent.
            ConnectionMode.server = AppConfig.serverList.getJSONObject(i);
            a.startVpnService();
            Intent start = shadowOf(app).getNextStartedService();
            JSONObject outbound = new JSONObject(start.getStringExtra("CONFIG")).getJSONArray("outbounds").getJSONObject(0);
            JSONObject vnext = outbound.getJSONObject("settings").getJSONArray("vnext").getJSONObject(0);
            assertEquals(expected[i][0], outbound.getString("protocol"));
            assertEquals("127.0.0.1", vnext.getString("address"));
            assertEquals(port, vnext.getString("port"));
            assertEquals(expected[i][1], vnext.getJSONArray("users").getJSONObject(0).getString("id"));
        }
    }

    /**
     * Imitates the service's status broadcast with a fixed duration; advance(0) lets the
     * activity's receiver run on the main looper.
     */
    void send(V2rayStatus.State state) {
        app.sendBroadcast(new Intent("CONNECTION_INFO_STONE").putExtra("STATE", state).putExtra("DURATION", "00:01:02"));
        AppHost.advance(0);
    }

    @Test
    public void stateReceiverBranches() {
        MainActivity a = AppHost.start();
        // With userDisconnected set, CONNECTING updates V2rayStatus.state but not the screen, and
        // CONNECTED makes the activity send STOP_SERVICE while still showing the duration.
        a.userDisconnected = true;
        send(V2rayStatus.State.V2RAY_CONNECTING);
        assertEquals(V2rayStatus.State.V2RAY_CONNECTING, V2rayStatus.state);
        assertEquals(100, MainActivity.screenState);
        send(V2rayStatus.State.V2RAY_CONNECTED);
        assertEquals(V2rayStatus.Command.STOP_SERVICE, shadowOf(app).getNextStartedService().getSerializableExtra("COMMAND"));
        assertEquals("00:01:02", a.elapsedTimeText.getText().toString());
        assertEquals("00:01:02", ConnectionMode.elapsedTime);
        // Cleared again, CONNECTING moves the screen to 102 and DISCONNECTED back to 100 with the
        // idle button shown.
        a.userDisconnected = false;
        send(V2rayStatus.State.V2RAY_CONNECTING);
        assertEquals(102, MainActivity.screenState);
        send(V2rayStatus.State.V2RAY_DISCONNECTED);
        assertEquals(V2rayStatus.State.V2RAY_DISCONNECTED, V2rayStatus.state);
        assertEquals(100, MainActivity.screenState);
        assertEquals(View.VISIBLE, a.idleButton.getVisibility());
    }

    @Test
    public void unreachableServerSwitchesToTheNextAndReconnects() throws Exception {
        // The first server's check cannot connect, which makes the app switch to the next server.
        setServerPort(0, closedPort());
        MainActivity a = AppHost.start();
        a.idleButton.performClick();
        AppHost.advance(500);
        runServices();
        // Waits for the FindingAnotherServer toast; the looper time then is the reference for the
        // restart delay.
        AppHost.until(() -> a.getString(R.string.FindingAnotherServer).equals(ShadowToast.getTextOfLatestToast()));
        long switched = SystemClock.uptimeMillis();
        assertEquals(102, MainActivity.screenState);
        assertFalse(a.switchingServer);
        assertEquals("Germany", ConnectionMode.server.getString("vpn_server_en_title"));
        assertTrue(PrefsHelper.getString("selected_server", "").contains("Germany"));
        // The next server's start comes about 3.7 s of looper time after the switch, and by then
        // the selected server label shows it.
        assertAbout(3700, msUntilServiceStart(switched));
        assertEquals("Germany", a.selectedServerText.getText().toString());
        assertEquals("Germany", shadowOf(app).peekNextStartedService().getStringExtra("REMARK"));
        runServices();
        await(() -> MainActivity.screenState == MainActivity.SCREEN_CONNECTED);
        assertEquals(V2rayStatus.State.V2RAY_CONNECTED, V2rayStatus.state);
        // The first delay broadcast in this test is "-1", unlike the non-negative delay a plain
        // connect reports.
        assertEquals("-1", delays().get(0));
    }

    /**
     * Keeps only CONNECTED_V2RAY_SERVER_DELAY broadcasts, in arrival order, as their DELAY
     * strings.
     */
    List<String> delays() {
        List<String> d = new ArrayList<>();
        for (Intent i : broadcasts) {
            if (i.getAction().equals("CONNECTED_V2RAY_SERVER_DELAY")) d.add(i.getStringExtra("DELAY"));
        }
        return d;
    }

    @Test
    public void serviceBroadcastsTheMeasuredDelay() {
        connect();
        await(() -> !delays().isEmpty());
        assertTrue(Long.parseLong(delays().get(0)) >= 0);
    }

    @Test
    public void disconnectDialogAndStopPath() {
        MainActivity a = connect();
        // The connected button opens the confirmation dialog; No hides it and the core keeps
        // running.
        a.connectedButton.performClick();
        assertEquals(View.VISIBLE, a.disconnectDialog.getVisibility());
        a.disconnectNoButton.performClick();
        assertEquals(View.GONE, a.disconnectDialog.getVisibility());
        assertTrue(V2rayCoreManager.getInstance().coreController.getIsRunning());
        a.connectedButton.performClick();
        // Yes moves the screen to 100 at once and queues STOP_SERVICE; only running it stops the
        // core and the service.
        a.disconnectYesButton.performClick();
        AppHost.advance(0);
        assertEquals(100, MainActivity.screenState);
        assertEquals(V2rayStatus.Command.STOP_SERVICE, shadowOf(app).peekNextStartedService().getSerializableExtra("COMMAND"));
        runServices();
        AppHost.advance(0);
        assertEquals(V2rayStatus.State.V2RAY_DISCONNECTED, V2rayStatus.state);
        assertFalse(V2rayCoreManager.getInstance().coreController.getIsRunning());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        // The ticker has stopped, and a stop while nothing runs broadcasts nothing.
        int count = broadcasts.size();
        // A second stop with nothing running must neither broadcast nor change the screen, even
        // after 3 s of looper time.
        a.stopVpnService();
        runServices();
        AppHost.advance(3000);
        assertEquals(count, broadcasts.size());
        assertEquals(100, MainActivity.screenState);
    }

    @Test
    public void cancelWhileConnecting() {
        MainActivity a = AppHost.start();
        a.idleButton.performClick();
        // After 700 ms the start intent is already queued, so the cancel comes after the start was
        // requested; runServices still runs it, and the state must end disconnected with the core
        // stopped.
        AppHost.advance(700);
        a.connectingRing.performClick();
        assertEquals(100, MainActivity.screenState);
        runServices();
        AppHost.advance(1000);
        assertEquals(100, MainActivity.screenState);
        assertFalse(V2rayCoreManager.getInstance().coreController.getIsRunning());
        assertEquals(V2rayStatus.State.V2RAY_DISCONNECTED, V2rayStatus.state);
    }

    @Test
    public void cancelDuringTheFirstTunnelCheckStaysCancelled() throws Exception {
        // A server whose accept queue is full: the check's connection waits until it times out.
        ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // Connects with a 200 ms timeout until one times out, showing the backlog of 1 is full;
        // the connected sockets stay open, keeping the queue full.
        try {
            while (true) new Socket().connect(slow.getLocalSocketAddress(), 200);
        } catch (SocketTimeoutException full) {
            setServerPort(0, slow.getLocalPort());
        }
        MainActivity a = AppHost.start();
        tapConnect(a);
        AppHost.until(() -> a.pendingConnect);
        a.connectingRing.performClick();
        runServices();
        // Real time lets the background check finish; then 10 s of looper time must start no
        // service and leave the screen at 100.
        Thread.sleep(5500);
        AppHost.advance(10000);
        assertEquals(100, MainActivity.screenState);
        assertNull(shadowOf(app).peekNextStartedService());
        slow.close();
    }

    TextView rowLabel(ViewGroup list, int row) {
        return list.getChildAt(row).findViewById(R.id.txtServersSelect);
    }

    @Test
    public void serverListPickSavesShowsAndReconnects() throws Exception {
        MainActivity a = connect();
        a.selectedCountryLayout.performClick();
        assertEquals(View.VISIBLE, a.serverListLayout.getVisibility());
        // The RecyclerView holds its rows in one inner LinearLayout, its first child, so row views
        // are that layout's children.
        ViewGroup list = (ViewGroup) ((ViewGroup) a.findViewById(R.id.server_recycler_view)).getChildAt(0);
        assertEquals(3, list.getChildCount());
        assertEquals(a.getString(R.string.Selected), rowLabel(list, 0).getText().toString());
        assertEquals(a.getString(R.string.Select), rowLabel(list, 1).getText().toString());
        // Waits until the third row's server image has been set before picking.
        AppHost.until(() -> ((android.widget.ImageView) list.getChildAt(2).findViewById(R.id.is_server_image)).getDrawable() != null);
        long picked = SystemClock.uptimeMillis();
        // Picking row 1 hides the list, shows and saves Germany, relabels that row and queues
        // STOP_SERVICE.
        list.getChildAt(1).findViewById(R.id.is_server_holder).performClick();
        assertEquals(View.GONE, a.serverListLayout.getVisibility());
        assertEquals("Germany", a.selectedServerText.getText().toString());
        assertTrue(PrefsHelper.getString("selected_server", "").contains("Germany"));
        assertEquals(a.getString(R.string.Selected), rowLabel(list, 1).getText().toString());
        assertEquals(V2rayStatus.Command.STOP_SERVICE, shadowOf(app).peekNextStartedService().getSerializableExtra("COMMAND"));
        runServices();
        // The stop takes the screen to 100, and 100 ms later it moves to 102 for the reconnect.
        AppHost.advance(0);
        assertEquals(100, MainActivity.screenState);
        AppHost.advance(100);
        assertEquals(102, MainActivity.screenState);
        // From the pick, a second STOP_SERVICE comes after about 3.9 s, and the Germany start
        // about 500 ms after that, matching the delay a connect tap has.
        assertAbout(3900, msUntilServiceStart(picked));
        assertEquals(V2rayStatus.Command.STOP_SERVICE, shadowOf(app).getNextStartedService().getSerializableExtra("COMMAND"));
        assertAbout(500, msUntilServiceStart(SystemClock.uptimeMillis()));
        runServices();
        assertEquals("Germany", service.getIntent().getStringExtra("REMARK"));
        await(() -> MainActivity.screenState == MainActivity.SCREEN_CONNECTED);
        assertEquals(V2rayStatus.State.V2RAY_CONNECTED, V2rayStatus.state);
    }

    @Test
    public void notificationDisconnectOpensTheConnectedScreen() throws Exception {
        // A newer latest_version is served so the later check that the update dialog stays hidden
        // covers a case where an update exists.
        server.data.getJSONObject("app_data").getJSONObject("result").getJSONObject("version_details").put("latest_version", "99.0");
        connect();
        // The notification with id 1 carries the disconnect action, whose PendingIntent holds the
        // launch intent.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        Intent open = shadowOf(n.actions[0].actionIntent).getSavedIntent();
        assertEquals("FROM_DISCONNECT_BTN", open.getAction());
        MainActivity.screenState = MainActivity.SCREEN_DISCONNECTED; // the launch path itself must set the connected screen
        // The saved server, which the tunnel runs, is kept as it is, not looked up in the list.
        PrefsHelper.putString("selected_server", ConnectionMode.server.put("vpn_server_en_title", "Running").toString());
        // Starts a second MainActivity with that intent, as tapping the action would.
        MainActivity b = AppHost.launch(open);
        assertEquals(View.VISIBLE, b.connectedButton.getVisibility());
        assertEquals(View.GONE, b.splashLayout.getVisibility());
        // The cached app data is replayed: no request, no update dialog, the disconnect dialog offered.
        AppHost.until(() -> b.splashFinished);
        // Still 1 request, the one from the first launch: the relaunch replays cached app data.
        assertEquals(1, server.dataRequests);
        assertEquals(View.GONE, b.updateDialog.getVisibility());
        assertEquals(View.VISIBLE, b.disconnectDialog.getVisibility());
        assertEquals("Running", b.selectedServerText.getText().toString());
        assertNotNull(V2rayStatus.activeConfig);
    }
}
