/*
 * Starts the VPN when the device has network access. It asks the system whether VPN consent is
 * still needed, then either launches the consent intent through the activity's launcher or starts
 * the service directly. Without network access, it shows a no-internet toast and puts the screen
 * back in the disconnected state.
 */
package app.ads;

import android.content.Intent;
import android.net.VpnService;
import android.widget.Toast;

import com.obverio.team.MainActivity;
import com.obverio.team.MainApplication;

import secure.stone.free.vpn.R;
import util.DialogUtils;

public final class VpnStartRunnable implements Runnable {
    public final MainActivity activity;

    public VpnStartRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    @Override
    public final void run() {
        if (DialogUtils.isNetworkAvailable(MainApplication.appContext)) {
            // a non-null intent means the user still has to grant the VPN permission
            Intent prepare = VpnService.prepare(MainApplication.appContext);
            if (prepare != null) {
                // Consent is asked for here; the service start is left to the launcher's result
                // handling in the activity.
                this.activity.vpnPermissionLauncher.launch(prepare);
                return;
            } else {
                this.activity.startVpnService();
                return;
            }
        }
        Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.NoInternetAccess), Toast.LENGTH_LONG).show();
        this.activity.setScreenState(MainActivity.SCREEN_DISCONNECTED);
    }
}
