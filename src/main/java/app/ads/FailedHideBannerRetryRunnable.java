/*
 * Posted 500 ms after a disconnect-stage FairBid interstitial fails to show. It hides the wait
 * overlay and then calls the activity's disconnect.
 */
package app.ads;

import android.view.View;

public final class FailedHideBannerRetryRunnable implements Runnable {
    public final InterstitialStateListener outer;

    public FailedHideBannerRetryRunnable(InterstitialStateListener interstitialStateListener) {
        this.outer = interstitialStateListener;
    }
    @Override
    public final void run() {
        this.outer.outer.activity.waitProgressLayout.setVisibility(View.GONE);
        this.outer.outer.activity.disconnect();
    }
}
