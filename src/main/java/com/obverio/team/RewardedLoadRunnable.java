/*
 * Builds a BidMachine rewarded request for the callback's placement, creates a RewardedAd on the
 * application context, attaches a RewardedAdListener bound to this runnable, and starts the load.
 * The request and the ad are stored in the callback's one-element arrays before loading, so other
 * holders of those arrays can reach them.
 */
package com.obverio.team;

import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedRequest;

// Builds the rewarded request and loads the BidMachine rewarded ad
public final class RewardedLoadRunnable implements Runnable {
    public final BidMachineInitCallback initCallback;
    
    public RewardedLoadRunnable(BidMachineInitCallback initCallback) {
        this.initCallback = initCallback;
    }
    
    @Override
    public void run() {
        
        // Build request with price floor if needed
        if (initCallback.priceFloor > 0.0 && initCallback.priceFloorParams != null) {
            initCallback.requests[0] = new RewardedRequest.Builder()
                    .setPlacementId(initCallback.placementId)
                    .setPriceFloorParams(initCallback.priceFloorParams)
                    .build();
        } else {
            initCallback.requests[0] = new RewardedRequest.Builder()
                    .setPlacementId(initCallback.placementId)
                    .build();
        }
        
        // Create and load ad
        initCallback.rewardedAds[0] = new RewardedAd(MainApplication.appContext);
        // The listener is attached before load() so that no load callback is missed.
        initCallback.rewardedAds[0].setListener(new RewardedAdListener(this));
        initCallback.rewardedAds[0].load(initCallback.requests[0]);
    }
}
