// Stand-in for BidMachine's rewarded ad: the stand-in base does the work, this hands its events to the listener.
package io.bidmachine.rewarded;

import android.content.Context;

import io.bidmachine.FullScreenAd;
import io.bidmachine.utils.BMError;

/**
 * Show reports impression, reward and finished close at once; the real ad closes on user
 * dismissal.
 */
public class RewardedAd extends FullScreenAd {
    private RewardedListener listener;

    public RewardedAd(Context context) {
        super(context);
    }

    public RewardedAd setListener(RewardedListener listener) {
        this.listener = listener;
        return this;
    }

    public void load(RewardedRequest request) {
        loadRequest(request);
    }

    protected void onLoaded() {
        listener.onAdLoaded(this);
    }

    protected void onLoadFailed(BMError error) {
        listener.onAdLoadFailed(this, error);
    }

    protected void onShown() {
        listener.onAdImpression(this);
        listener.onAdRewarded(this);
        listener.onAdClosed(this, true);
    }

    protected void onShowFailed(BMError error) {
        listener.onAdShowFailed(this, error);
    }
}
