/*
 * Holds the inputs for a BidMachine rewarded load. Once the SDK reports initialisation, it hands
 * itself to a RewardedLoadRunnable posted 200 ms later. The one-element arrays are shared holders:
 * the runnable writes the built request and ad into requests and rewardedAds. RewardedAdListener
 * writes the auction price and load failure through this object and reads fyberShown from it.
 */
package com.obverio.team;

import android.os.Handler;

import io.bidmachine.InitializationCallback;
import io.bidmachine.PriceFloorParams;
import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedRequest;

// Loads a BidMachine rewarded ad once the SDK has initialised
public final class BidMachineInitCallback implements InitializationCallback {
    public final RewardedClickListener clickListener;
    /**
     * The floor is added to the request only when this is above 0.0 and priceFloorParams is
     * non-null; the double itself is never sent.
     */
    public final double priceFloor;
    public final PriceFloorParams priceFloorParams;
    public final RewardedRequest[] requests;
    public final String placementId;
    public final RewardedAd[] rewardedAds;
    public final double[] priceHolder;
    public final boolean silent;
    public final boolean[] loadFailedHolder;
    public final boolean[] fyberShown;
    
    public BidMachineInitCallback(
            RewardedClickListener clickListener, double priceFloor, PriceFloorParams priceFloorParams,
            RewardedRequest[] requests, String placementId, RewardedAd[] rewardedAds,
            double[] priceHolder, boolean silent, boolean[] loadFailedHolder, boolean[] fyberShown) {
        this.clickListener = clickListener;
        this.priceFloor = priceFloor;
        this.priceFloorParams = priceFloorParams;
        this.requests = requests;
        this.placementId = placementId;
        this.rewardedAds = rewardedAds;
        this.priceHolder = priceHolder;
        this.silent = silent;
        this.loadFailedHolder = loadFailedHolder;
        this.fyberShown = fyberShown;
    }
    
    @Override
    public void onInitialized() {
        // Start loading shortly after initialisation
        new Handler().postDelayed(new RewardedLoadRunnable(this), 200);
    }
}
