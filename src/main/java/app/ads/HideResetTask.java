/*
 * Runnable that InterstitialEventListener posts 100 ms after an after-connect FairBid ad closes;
 * it clears the in-progress flag, marks the VPN connected, hides the overlay and shows the
 * connected screen.
 */
package app.ads;

import android.view.View;

import com.obverio.team.MainActivity;

public final class HideResetTask implements Runnable {
    public final InterstitialEventListener listener;

    public HideResetTask(InterstitialEventListener eventListener) {
        this.listener = eventListener;
    }

    public final void run() {
        MainActivity.connectInProgress = false;
        MainActivity.vpnConnected = true;
        this.listener.flow.activity.waitProgressLayout.setVisibility(View.GONE);
        this.listener.flow.activity.setScreenState(MainActivity.SCREEN_CONNECTED);
    }
}
