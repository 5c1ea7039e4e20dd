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
        // Reaches the activity through three outer hops; static flags are updated before the
        // screen state changes.
        MainActivity.connectInProgress = false;
        MainActivity.vpnConnected = true;
        InterstitialShowHost interstitialShowHost = this.outer;
        interstitialShowHost.outer.outer.outer.activity.waitProgressLayout.setVisibility(View.GONE);
        interstitialShowHost.outer.outer.outer.activity.setScreenState(101);
    }
}
