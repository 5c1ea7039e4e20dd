package app.ads;

import android.view.View;

import com.obverio.team.MainActivity;

public final class InterstitialDismissRunnable implements Runnable {
    public final InterstitialShowHost outer;

    public InterstitialDismissRunnable(InterstitialShowHost interstitialShowHost) {
        this.outer = interstitialShowHost;
    }
    @Override
    public final void run() {
        // Reaches the activity through four outer hops; static flags are updated before the
        // screen state changes.
        MainActivity.connectInProgress = false;
        MainActivity.vpnConnected = true;
        this.outer.outer.outer.outer.activity.waitProgressLayout.setVisibility(View.GONE);
        this.outer.outer.outer.outer.activity.setScreenState(MainActivity.SCREEN_CONNECTED);
    }
}
