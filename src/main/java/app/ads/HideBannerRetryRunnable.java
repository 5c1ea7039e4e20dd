/*
 * Posted 100 ms after a disconnect-stage FairBid interstitial is hidden. It hides the wait
 * overlay, then calls disconnect on the activity.
 */
package app.ads;

import android.view.View;

public final class HideBannerRetryRunnable implements Runnable {
    public final InterstitialStateListener outer;

    public HideBannerRetryRunnable(InterstitialStateListener interstitialStateListener) {
        this.outer = interstitialStateListener;
    }
    @Override
    public final void run() {
        this.outer.outer.activity.waitProgressLayout.setVisibility(View.GONE);
        this.outer.outer.activity.disconnect();
    }
}
