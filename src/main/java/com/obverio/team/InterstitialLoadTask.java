/*
 * Builds the BidMachine interstitial request for the callback's placement and stores it on the
 * activity, then creates a new InterstitialAd, attaches an InterstitialAdListener and loads it.
 * Each run replaces the activity's previous request and ad.
 */
package com.obverio.team;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialRequest;

public final class InterstitialLoadTask implements Runnable {
   public final InterstitialInitCallback callback;

   public InterstitialLoadTask(InterstitialInitCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      InterstitialRequest.Builder builderRequest;
      // The activity's priceFloorParams are attached only when the callback's floor is positive
      // and those params exist; a floor of 0 or null params gives a request with only the
      // placement id.
      if (this.callback.priceFloor > 0.0D && this.callback.activity.priceFloorParams != null) {
         builderRequest = new InterstitialRequest.Builder();
         builderRequest.setPlacementId(this.callback.placementId);
         builderRequest.setPriceFloorParams(this.callback.activity.priceFloorParams);
         this.callback.activity.interstitialRequest = builderRequest.build();
      } else {
         builderRequest = new InterstitialRequest.Builder();
         builderRequest.setPlacementId(this.callback.placementId);
         this.callback.activity.interstitialRequest = builderRequest.build();
      }

      this.callback.activity.interstitialAd = new InterstitialAd(MainApplication.appContext);
      this.callback.activity.interstitialAd.setListener(new InterstitialAdListener(this));
      this.callback.activity.interstitialAd.load(this.callback.activity.interstitialRequest);
   }
}
