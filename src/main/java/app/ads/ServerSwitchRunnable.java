/*
 * Switches to another server. It shows a toast, moves the activity to the connecting screen,
 * rebuilds ConnectionMode.server from the stored server_setting_details JSON and saves it, then
 * schedules two follow-up runnables. A failure in the JSON step is ignored. A failure anywhere
 * else stops the VPN service and shows an error toast. switchingServer is cleared at the end on
 * both paths.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.widget.Toast;

import com.amazon.device.ads.c_2;
import com.obverio.team.MainActivity;
import com.obverio.team.MainApplication;

import config.AppConfig;
import config.ConnectionMode;
import config.PrefsHelper;
import secure.stone.free.vpn.R;

public final class ServerSwitchRunnable implements Runnable {
    public final MainActivity activity;

    public ServerSwitchRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        try {
            // Set first, so it stays set even if a later step throws.
            mainActivity.inConnectedUiState = true;
            Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.FindingAnotherServer), Toast.LENGTH_SHORT).show();
            mainActivity.setScreenState(MainActivity.SCREEN_CONNECTING);
            try {
                // If parsing throws, ConnectionMode.server keeps its previous value and nothing
                // is saved.
                ConnectionMode.server = ConnectionMode.fromJson(AppConfig.data.getJSONObject("server_setting_details"), AppConfig.defaultMode);
                PrefsHelper.putString("selected_server", ConnectionMode.server.toString());
            } catch (Exception ignored) {
            }
            // shorter wait on Wi-Fi than on mobile data
            int delay = ((ConnectivityManager) mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected() ? 1000 : 3700;
            // c_2 is posted at 200 ms. The refresh task follows after 1000 ms on Wi-Fi or 3700 ms
            // otherwise.
            new Handler().postDelayed(new c_2(mainActivity, 15), 200L);
            new Handler().postDelayed(new ActivityRefreshTask(mainActivity), delay);
        } catch (Exception e) {
            e.printStackTrace();
            mainActivity.stopVpnService();
            Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.InternetOrServerError), Toast.LENGTH_SHORT).show();
        }
        // Reached after either path, including when the outer catch handled a failure.
        mainActivity.switchingServer = false;
    }
}
