/*
 * Receives callbacks for the rewarded ad that RewardedLoadRunnable loads, and reaches all shared
 * state through loadRunnable.initCallback. A load writes the auction price into priceHolder[0],
 * and a non-silent failure sets loadFailedHolder[0]. An impression or show failure hides the wait
 * overlay when fyberShown[0] is set. A reward under the same flag shows a toast, stores the SUPER
 * mode and refreshes the boost display.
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

// Listener for the rewarded ad loaded after BidMachine initialisation
public final class RewardedAdListener implements RewardedListener {
    /**
     * Kept only to reach the BidMachineInitCallback whose holders this listener updates.
     */
    public final RewardedLoadRunnable loadRunnable;
    
    public RewardedAdListener(RewardedLoadRunnable loadRunnable) {
        this.loadRunnable = loadRunnable;
    }
    
    @Override
    public void onAdLoaded(@NonNull IAd ad) {
        RewardedAd rAd = (RewardedAd) ad;
        BidMachineInitCallback callback = loadRunnable.initCallback;
        // The price goes into the caller's shared array, so whoever created the callback sees it
        // without a return value; a later load overwrites it.
        callback.priceHolder[0] = rAd.getAuctionResult().getPrice();
    }

    @Override
    public void onAdLoadFailed(@NonNull IAd ad, @NonNull BMError e) {
        RewardedAd rAd = (RewardedAd) ad;
        BidMachineInitCallback callback = loadRunnable.initCallback;
        // silent suppresses only the failure flag; a successful load still records its price.
        if (!callback.silent) {
            callback.loadFailedHolder[0] = true;
        }
    }

    @Override
    public void onAdShowFailed(@NonNull IAd ad, @NonNull BMError e) {
        RewardedAd rAd = (RewardedAd) ad;
        BidMachineInitCallback callback = loadRunnable.initCallback;
        if (callback.fyberShown[0]) {
            callback.clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdImpression(@NonNull IAd ad) {
        RewardedAd rAd = (RewardedAd) ad;
        BidMachineInitCallback callback = loadRunnable.initCallback;
        if (callback.fyberShown[0]) {
            callback.clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdClicked(@NonNull IAd ad) {
        RewardedAd rAd = (RewardedAd) ad;
    }

    @Override
    public void onAdRewarded(@NonNull IAd ad) {
        RewardedAd rAd = (RewardedAd) ad;
        BidMachineInitCallback callback = loadRunnable.initCallback;
        // Unlike FallbackRewardedListener, this gate reads fyberShown[0]; the toast, the stored
        // mode and the boost refresh all depend on it.
        if (callback.fyberShown[0]) {
            Toast.makeText(
                    MainApplication.appContext,
                    MainApplication.getLocalizedString(R.string.connectionBoosted),
                    Toast.LENGTH_LONG).show();
            PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "true");
            PrefsHelper.setConnectionMode(ConnectionMode.SUPER);
            callback.clickListener.activity.updateBoostVisibility();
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
