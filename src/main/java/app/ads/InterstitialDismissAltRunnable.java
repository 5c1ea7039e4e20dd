/*
 * Finishes a connect after an interstitial. It clears connectInProgress and sets vpnConnected,
 * then hides the wait overlay and switches to the connected screen, reaching the activity through
 * the InterstitialShowHost chain.
 */
package app.ads;

import android.view.View;

import com.obverio.team.MainActivity;

public final class InterstitialDismissAltRunnable implements Runnable {
    public final InterstitialShowHost outer;

    public InterstitialDismissAltRunnable(InterstitialShowHost interstitialShowHost) {
        this.outer = interstitialShowHost;
    }
    @Override
    public final void run() {
        MainActivity.connectInProgress = false;
        MainActivity.vpnConnected = true;
        this.outer.outer.outer.outer.activity.waitProgressLayout.setVisibility(View.GONE);
        this.outer.outer.outer.outer.activity.setScreenState(MainActivity.SCREEN_CONNECTED);
    }
}
