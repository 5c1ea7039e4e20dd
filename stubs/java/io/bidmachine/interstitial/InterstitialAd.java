// Stand-in for BidMachine's interstitial ad: the stand-in base does the work, this hands its events to the listener.
package io.bidmachine.interstitial;

import android.content.Context;

import io.bidmachine.FullScreenAd;
import io.bidmachine.utils.BMError;

/**
 * Show reports impression, then finished close, at once; the real ad closes on user dismissal.
 */
public class InterstitialAd extends FullScreenAd {
    private InterstitialListener listener;

    public InterstitialAd(Context context) {
        super(context);
    }

    public InterstitialAd setListener(InterstitialListener listener) {
        this.listener = listener;
        return this;
    }

    public void load(InterstitialRequest request) {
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
        listener.onAdClosed(this, true);
    }

    protected void onShowFailed(BMError error) {
        listener.onAdShowFailed(this, error);
    }
}
