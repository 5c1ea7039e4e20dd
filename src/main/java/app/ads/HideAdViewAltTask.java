/*
 * Runnable that ends a connect flow for a FlowAdListener: it clears the static in-progress flag,
 * marks the VPN connected, hides the wait overlay and shows the connected screen.
 */
package app.ads;

import android.view.View;

import com.obverio.team.MainActivity;

public final class HideAdViewAltTask implements Runnable {
    public final FlowAdListener listener;

    public HideAdViewAltTask(FlowAdListener flowListener) {
        this.listener = flowListener;
    }

    public final void run() {
        MainActivity.connectInProgress = false;
        MainActivity.vpnConnected = true;
        this.listener.flow.activity.waitProgressLayout.setVisibility(View.GONE);
        this.listener.flow.activity.setScreenState(MainActivity.SCREEN_CONNECTED);
    }
}
