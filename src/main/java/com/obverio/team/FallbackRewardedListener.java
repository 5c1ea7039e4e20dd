/*
 * Handles BidMachine rewarded-ad callbacks through one-element holders supplied by the caller
 * rather than through a BidMachineInitCallback. A load stores the auction price in priceHolder[0],
 * and a failed load sets loadFailedHolder[0] unless silent is set. Impression and show failure
 * hide the wait overlay of clickListener's activity, and a reward switches the connection to
 * SUPER; all three are gated on bmShown[0]. Click, expiry and close do nothing beyond the cast.
 */
package com.obverio.team;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import io.bidmachine.IAd;
import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;
import io.bidmachine.utils.BMError;

import secure.stone.free.vpn.R;

import config.ConnectionMode;
import config.PrefsHelper;

/**
 * RewardedListener that records the auction price and load failure and boosts the connection on reward.
 */
public final class FallbackRewardedListener implements RewardedListener {
    public final RewardedClickListener clickListener;
    public final double[] priceHolder;
	/**
	 * When true, load failures are not recorded, so loadFailedHolder[0] keeps whatever value it
	 * had.
	 */
	public final boolean silent;
    public final boolean[] loadFailedHolder;
    public final boolean[] bmShown;
    
    /**
     * The parameters put silent before priceHolder, unlike the field order, so callers must pass
     * the arguments in this order.
     */
    public FallbackRewardedListener(
            RewardedClickListener clickListener, boolean silent, double[] priceHolder,
            boolean[] loadFailedHolder, boolean[] bmShown) {
		this.clickListener = clickListener;
        this.priceHolder = priceHolder;
        this.silent = silent;
        this.loadFailedHolder = loadFailedHolder;
        this.bmShown = bmShown;
    }
    
    @Override
    public void onAdLoaded(@NonNull IAd ad) {
        RewardedAd rAd = (RewardedAd) ad;
        // Each load overwrites the previous price, so priceHolder[0] holds the most recent load's
        // price.
        double price = rAd.getAuctionResult().getPrice();
        priceHolder[0] = price;
    }

    @Override
    public void onAdLoadFailed(@NonNull IAd ad, @NonNull BMError e) {
        RewardedAd rAd = (RewardedAd) ad;
        if (!silent) {
            loadFailedHolder[0] = true;
        }
    }

    @Override
    public void onAdShowFailed(@NonNull IAd ad, @NonNull BMError e) {
        RewardedAd rAd = (RewardedAd) ad;
		// A show failure is handled like an impression. The overlay hides only if this ad was the
		// one marked shown, so a failure after FairBid was chosen leaves the overlay visible.
		if (bmShown[0]) {
			clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
		}
    }

    @Override
    public void onAdImpression(@NonNull IAd ad) {
        RewardedAd rAd = (RewardedAd) ad;
        // The overlay is hidden only while bmShown[0] is true.
        if (bmShown[0]) {
            clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdClicked(@NonNull IAd ad) {
        RewardedAd rAd = (RewardedAd) ad;
    }

    @Override
    public void onAdRewarded(@NonNull IAd ad) {
        RewardedAd rAd = (RewardedAd) ad;
        // The boost applies only while bmShown[0] is true. Here the mode is set before the flag
        // string, the reverse of RewardedAdListener's order.
        if (bmShown[0]) {
            Toast.makeText(
                    MainApplication.appContext,
                    MainApplication.getLocalizedString(R.string.connectionBoosted),
                    Toast.LENGTH_LONG).show();
            PrefsHelper.setConnectionMode(ConnectionMode.SUPER);
            PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "true");
            clickListener.activity.updateBoostVisibility();
        }
    }

    @Override
    public void onAdExpired(@NonNull IAd ad) {
        RewardedAd rAd = (RewardedAd) ad;
    }

    @Override
    public void onAdClosed(@NonNull IAd ad, boolean finished) {
        RewardedAd rAd = (RewardedAd) ad;
    }
}
