/*
 * Posted 500 ms after an after-connect FairBid interstitial fails to show. It ends the connect
 * flow the same way a normal hide does: it clears connectInProgress, sets vpnConnected, hides the
 * overlay and shows the connected screen.
 */
package app.ads;

import android.view.View;

import com.obverio.team.MainActivity;

public final class FailedConnectedHideRunnable implements Runnable {
    public final InterstitialStateListener outer;

    public FailedConnectedHideRunnable(InterstitialStateListener interstitialStateListener) {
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
