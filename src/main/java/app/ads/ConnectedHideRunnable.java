/*
 * Posted by the FairBid listener after an after-connect interstitial is hidden. It clears
 * connectInProgress, marks the VPN connected, hides the wait overlay and switches to the connected
 * screen.
 */
package app.ads;

import android.view.View;

import com.obverio.team.MainActivity;

public final class ConnectedHideRunnable implements Runnable {
    public final InterstitialStateListener outer;

    public ConnectedHideRunnable(InterstitialStateListener interstitialStateListener) {
        this.outer = interstitialStateListener;
    }
    @Override
    public final void run() {
        MainActivity.connectInProgress = false;
        MainActivity.vpnConnected = true;
        this.outer.outer.activity.waitProgressLayout.setVisibility(View.GONE);
        this.outer.outer.activity.setScreenState(MainActivity.SCREEN_CONNECTED);
    }
}
