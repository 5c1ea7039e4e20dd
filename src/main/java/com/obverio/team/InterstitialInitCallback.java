/*
 * Holds the activity, price floor, placement id and waitEnd flag for one BidMachine interstitial
 * load, and once BidMachine reports initialization posts an InterstitialLoadTask on a new Handler
 * to run 200 ms later.
 */
package com.obverio.team;

import android.os.Handler;

import io.bidmachine.InitializationCallback;

public final class InterstitialInitCallback implements InitializationCallback {
   public final MainActivity activity;
   public final double priceFloor;
   public final String placementId;
   public final boolean waitEnd;

   public InterstitialInitCallback(MainActivity activity, double priceFloor, String placementId, boolean waitEnd) {
      this.activity = activity;
      this.priceFloor = priceFloor;
      this.placementId = placementId;
      this.waitEnd = waitEnd;
   }

   @Override
   public final void onInitialized() {
      Handler delayHandler = new Handler();
      delayHandler.postDelayed(new InterstitialLoadTask(this), 200L);
   }
}
