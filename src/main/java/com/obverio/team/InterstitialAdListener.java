/*
 * Handles the load result of the BidMachine interstitial started by InterstitialLoadTask and
 * records it on MainActivity, which it reaches through the task's InterstitialInitCallback. A
 * successful load stores the auction price in bidMachinePrice, and a failed load sets
 * bidMachineUnavailable unless waitEnd is set. Either outcome may lower progressStepDelay to 15
 * ms; the other events are left empty.
 */
package com.obverio.team;

import androidx.annotation.NonNull;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.utils.BMError;

public final class InterstitialAdListener implements InterstitialListener {
   public final InterstitialLoadTask loadTask;

   public InterstitialAdListener(InterstitialLoadTask loadTask) {
      this.loadTask = loadTask;
   }

   @Override
   public final void onAdClicked(@NonNull InterstitialAd ad) {
   }

   @Override
   public final void onAdClosed(@NonNull InterstitialAd ad, boolean finished) {
   }

   @Override
   public final void onAdExpired(@NonNull InterstitialAd ad) {
   }

   @Override
   public final void onAdImpression(@NonNull InterstitialAd ad) {
   }

   @Override
   public final void onAdLoadFailed(@NonNull InterstitialAd ad, @NonNull BMError bmError) {
      // With waitEnd true a failure is not recorded here, so the check below passes only if
      // bidMachineUnavailable was already true.
      if (!this.loadTask.callback.waitEnd) {
         this.loadTask.callback.activity.bidMachineUnavailable = true;
      }

      // The progress step drops to 15 ms once a failure is recorded and fyberUnavailable is set.
      if (this.loadTask.callback.activity.bidMachineUnavailable && this.loadTask.callback.activity.fyberUnavailable) {
         this.loadTask.callback.activity.progressStepDelay = 15L;
      }

   }

   @Override
   public final void onAdLoaded(@NonNull InterstitialAd ad) {
      try {
         double price = ad.getAuctionResult().getPrice();
         this.loadTask.callback.activity.bidMachinePrice = price;
         // The step drops to 15 ms when both prices are nonzero or fyberUnavailable is set. A
         // failed price read changes nothing.
         if (this.loadTask.callback.activity.bidMachinePrice != 0.0D && this.loadTask.callback.activity.fyberPrice != 0.0D || this.loadTask.callback.activity.fyberUnavailable) {
            this.loadTask.callback.activity.progressStepDelay = 15L;
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }

   @Override
   public final void onAdShowFailed(@NonNull InterstitialAd ad, @NonNull BMError bmError) {
   }
}
