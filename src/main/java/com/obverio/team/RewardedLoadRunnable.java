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
        // Writes slot 0 of the requests and rewardedAds arrays shared with the callback, replacing
        // any earlier entries.
        BidMachineInitCallback callback = initCallback;
        
        // Build request with price floor if needed
        if (callback.priceFloor > 0.0 && callback.priceFloorParams != null) {
            callback.requests[0] = new RewardedRequest.Builder()
                    .setPlacementId(callback.placementId)
                    .setPriceFloorParams(callback.priceFloorParams)
                    .build();
        } else {
            callback.requests[0] = new RewardedRequest.Builder()
                    .setPlacementId(callback.placementId)
                    .build();
        }
        
        // Create and load ad
        callback.rewardedAds[0] = new RewardedAd(MainApplication.appContext);
        // The listener is attached before load() so no load callback is missed.
        callback.rewardedAds[0].setListener(new RewardedAdListener(this));
        callback.rewardedAds[0].load(callback.requests[0]);
    }
}
