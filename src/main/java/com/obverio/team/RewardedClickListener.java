/*
 * Starts one rewarded boost attempt when its view is clicked. It shows the wait progress UI, reads
 * the FairBid and BidMachine ids and settings from AppConfig.data, and starts a rewarded load on
 * each enabled network. It also posts a BoostProgressTask that later picks which ad to show. A
 * boolean preference under a new key keeps that task running, and removing the key ends the
 * attempt. Any exception during setup is printed and ends the handler.
 */
package com.obverio.team;

import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.Rewarded;

import config.AppConfig;

import io.bidmachine.BidMachine;
import io.bidmachine.InitializationCallback;
import io.bidmachine.PriceFloorParams;
import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedRequest;

import secure.stone.free.vpn.R;

public final class RewardedClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public RewardedClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      try {
         this.activity.waitDescText.setText(MainApplication.getLocalizedString(R.string.WaitDescReward));
         this.activity.waitProgressLayout.setVisibility(View.VISIBLE);
         this.activity.waitProgressBar.setProgress(0);
         this.activity.boostSecondLayout.setVisibility(View.GONE);
         // If any read below throws, the outer catch ends the click with the wait layout still
         // shown and the boost layout hidden.
         String rewardedPlacement = AppConfig.data.getString("dft_reward");
         String appId = AppConfig.data.getString("dft_appid");
         boolean autoRequestEnabled = AppConfig.data.getBoolean("dft_full_autorequest");
         String bmSourceId = AppConfig.data.getString("bid_sourceid");
         String bmPlacementId = AppConfig.data.getString("bid_reward");
         double bmRewardedPriceFloor = AppConfig.data.getDouble("bid_reward_price_floor");
         boolean fyberWaitEnd = AppConfig.data.getBoolean("dft_wait_end");
         boolean bidWaitEnd = AppConfig.data.getBoolean("bid_wait_end");
         boolean[] fyberUnavailable = {false};
         boolean[] bmUnavailable = {false};
         // A network takes part only when both of its ids are longer than one character. With
         // neither, nothing is requested and the boost layout is shown again.
         boolean isFyberEnabled = rewardedPlacement.length() > 1 && appId.length() > 1;
         boolean isBmEnabled = bmSourceId.length() > 1 && bmPlacementId.length() > 1;
         if (!isFyberEnabled && !isBmEnabled) {
            this.activity.waitProgressLayout.setVisibility(View.GONE);
            this.activity.boostSecondLayout.setVisibility(View.VISIBLE);
            return;
         }
         // Prices, flags, counters and the BidMachine request and ad are one-element arrays, so
         // the listeners and BoostProgressTask, which hold the same arrays, see each other's
         // writes.
         double[] fyberPrice = {0.0D};
         double[] bmPrice = {0.0D};
         boolean[] fyberShown = {false};
         boolean[] bmShown = {false};
         // Reset for this attempt; each path that starts a show sets it back to true.
         this.activity.externalActivityOpened = false;
         int waitTime;
         // A missing or unreadable dft_waittime falls back to 15000 ms.
         try {
            waitTime = AppConfig.data.getInt("dft_waittime");
         } catch (Exception ex) {
            ex.printStackTrace();
            waitTime = 15000;
         }

         // Integer division spreads waitTime over 100 progress steps: 15000 gives a 150 ms tick
         // and maxCycle 100000 / 15000 = 6, so the task checks prices every 6 ticks.
         int delay = waitTime / 100;
         int maxCycle = 100000 / waitTime;
         // A fresh key per click, stored in MainActivity.blockedPrefKey and set true;
         // BoostProgressTask keeps ticking only while it reads true.
         String prefName = "check" + System.currentTimeMillis();
         MainActivity.blockedPrefKey = prefName;
         PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().putBoolean(prefName, true).commit();
         // Both counters start at 1, so with maxCycle 6 the first price check falls on the fifth
         // tick and the final choice on the 101st.
         int[] cycle = {1};
         Handler bmHandler = new Handler();
         int[] progress = {1};
         RewardedRequest[] bmRequest = {null};
         RewardedAd[] bmFullscreen = {null};
         PriceFloorParams priceParams;
         // A positive floor gets PriceFloorParams; a floor of 0 or less sends the request without
         // one.
         if (bmRewardedPriceFloor > 0.0D) {
            priceParams = new PriceFloorParams().addPriceFloor(bmRewardedPriceFloor);
         } else {
            priceParams = null;
         }

         if (isBmEnabled) {
            // BidMachine is initialized once. Until onInitialized runs and the ad is created,
            // bmFullscreen[0] stays null, which the task's final BidMachine path tests for.
            if (!BidMachine.isInitialized()) {
               BidMachine.initialize(MainApplication.appContext, bmSourceId, new InitializationCallback() {
                  @Override
                  public void onInitialized() {
                     if (bmRewardedPriceFloor > 0.0D && priceParams != null) {
                        RewardedRequest.Builder builderRequest = new RewardedRequest.Builder();
                        builderRequest.setPlacementId(bmPlacementId);
                        builderRequest.setPriceFloorParams(priceParams);
                        bmRequest[0] = builderRequest.build();
                     } else {
                        RewardedRequest.Builder builderRequest = new RewardedRequest.Builder();
                        builderRequest.setPlacementId(bmPlacementId);
                        bmRequest[0] = builderRequest.build();
                     }

                     bmFullscreen[0] = new RewardedAd(MainApplication.appContext);
                     bmFullscreen[0].setListener(new FallbackRewardedListener(RewardedClickListener.this, bidWaitEnd, bmPrice, bmUnavailable, bmShown));
                     bmFullscreen[0].load(bmRequest[0]);
                  }
               });
            } else {
               if (bmRewardedPriceFloor > 0.0D && priceParams != null) {
                  RewardedRequest.Builder builderRequest = new RewardedRequest.Builder();
                  builderRequest.setPlacementId(bmPlacementId);
                  builderRequest.setPriceFloorParams(priceParams);
                  bmRequest[0] = builderRequest.build();
               } else {
                  RewardedRequest.Builder builderRequest = new RewardedRequest.Builder();
                  builderRequest.setPlacementId(bmPlacementId);
                  bmRequest[0] = builderRequest.build();
               }

               bmFullscreen[0] = new RewardedAd(MainApplication.appContext);
               bmFullscreen[0].setListener(new FallbackRewardedListener(this, bidWaitEnd, bmPrice, bmUnavailable, bmShown));
               bmFullscreen[0].load(bmRequest[0]);
            }
         }

         BoostProgressTask boostTask = new BoostProgressTask(this, prefName, progress, bmHandler, delay, fyberPrice, bmPrice, fyberShown, bmShown, bmRequest, rewardedPlacement, bmFullscreen, cycle, maxCycle, fyberUnavailable, bmUnavailable, isFyberEnabled, isBmEnabled);
         // The Handler uses this thread's looper, so the first tick runs only after onClick
         // returns, after the FairBid setup below.
         bmHandler.post(boostTask);
         if (isFyberEnabled) {
            if (!FairBid.hasStarted()) {
               FairBid.configureForAppId(appId).start(this.activity);
            }

            if (autoRequestEnabled) {
               Rewarded.enableAutoRequesting(rewardedPlacement);
            } else {
               Rewarded.disableAutoRequesting(rewardedPlacement);
            }

            // With FairBid alone and an ad ready, the ad is shown at once: removing the key stops
            // the task, and fyberShown lets RewardedCallback2 hide the wait layout. Otherwise a
            // request starts and the task chooses later.
            if (!isBmEnabled && Rewarded.isAvailable(rewardedPlacement)) {
               this.activity.externalActivityOpened = true;
               PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(prefName).commit();
               fyberShown[0] = true;
               Rewarded.show(rewardedPlacement, MainApplication.currentActivity);
            } else {
               Rewarded.request(rewardedPlacement);
            }

            // Each click installs a new listener bound to this attempt's arrays.
            Rewarded.setRewardedListener(new RewardedCallback2(this, fyberWaitEnd, fyberPrice, fyberShown, fyberUnavailable));
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }
}
