/*
 * Runs the wait progress bar for one rewarded boost attempt and decides whether to show the
 * FairBid or the BidMachine rewarded ad. RewardedClickListener builds it with one-element arrays
 * that the ad listeners also write, such as the prices and unavailability flags, and posts it to a
 * Handler. Each run is one tick: it advances progress and reposts itself while the attempt's
 * boolean preference is true and progress is at most 100. Every maxCycle ticks it compares the
 * prices and may post a show of the better ad, and at progress 101 it makes a final choice. Every
 * show and give-up path removes the preference key, so later ticks do nothing.
 */
package com.obverio.team;

import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.fyber.fairbid.ads.Rewarded;

import config.ConnectionMode;
import config.PrefsHelper;

import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedRequest;

import secure.stone.free.vpn.R;

public final class BoostProgressTask implements Runnable {
   public final RewardedClickListener clickListener;
   /**
    * Preference key whose true value keeps the ticks going; a removed key reads false and stops
    * them.
    */
   public final String prefName;
   /**
    * progress[0] starts at 1; values 1 to 99 move the bar, 100 adds one idle tick, and 101
    * triggers the final choice without reposting.
    */
   public final int[] progress;
   public final Handler handler;
   /**
    * Milliseconds between ticks, waitTime / 100 from RewardedClickListener; also the spacing of
    * the final availability retries.
    */
   public final int delay;
   /**
    * FairBid price, net payout × 1000 as written by RewardedCallback2; 0 counts as no price.
    */
   public final double[] fyberPrice;
   public final double[] bmPrice;
   public final boolean[] fyberShown;
   public final boolean[] bmShown;
   public final RewardedRequest[] bmRequest;
   public final String fyberRewardedPlacementId;

   /**
    * Null until BidMachine has initialized and the ad is created; bmRequest[0] is filled at the
    * same time.
    */
   public final RewardedAd[] bmFullscreen;
   /**
    * cycle[0] counts ticks toward maxCycle and goes back to 0 each time a price check runs.
    */
   public final int[] cycle;
   public final int maxCycle;
   /**
    * fyberUnavailable is set by RewardedCallback2 when its waitEnd is off; bmUnavailable is shared
    * with the BidMachine listener.
    */
   public final boolean[] fyberUnavailable;
   public final boolean[] bmUnavailable;
   /**
    * True when the network had usable ids; when only one is enabled, a single nonzero price passes
    * the price test.
    */
   public final boolean isFyberEnabled;
   public final boolean isBmEnabled;

   public BoostProgressTask(RewardedClickListener clickListener, String prefName, int[] progress, Handler handler, int delay, double[] fyberPrice, double[] bmPrice, boolean[] fyberShown, boolean[] bmShown, RewardedRequest[] bmRequest, String fyberRewardedPlacementId, RewardedAd[] bmFullscreen, int[] cycle, int maxCycle, boolean[] fyberUnavailable, boolean[] bmUnavailable, boolean isFyberEnabled, boolean isBmEnabled) {
      this.clickListener = clickListener;
      this.prefName = prefName;
      this.progress = progress;
      this.handler = handler;
      this.delay = delay;
      this.fyberPrice = fyberPrice;
      this.bmPrice = bmPrice;
      this.fyberShown = fyberShown;
      this.bmShown = bmShown;
      this.bmRequest = bmRequest;
      this.fyberRewardedPlacementId = fyberRewardedPlacementId;
      this.bmFullscreen = bmFullscreen;
      this.cycle = cycle;
      this.maxCycle = maxCycle;
      this.fyberUnavailable = fyberUnavailable;
      this.bmUnavailable = bmUnavailable;
      this.isFyberEnabled = isFyberEnabled;
      this.isBmEnabled = isBmEnabled;
   }

   @Override
   public final void run() {
      // A missing key reads false, so after any path removes prefName a tick does nothing and
      // posts nothing.
      boolean flag = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).getBoolean(this.prefName, false);
      if (flag) {
         if (this.progress[0] < 100) {
            // Pre-increment: the bar shows the new value, so from a start of 1 it reaches 100
            // after 99 ticks.
            int step = ++this.progress[0];
            this.clickListener.activity.waitProgressBar.setProgress(step);
            this.handler.postDelayed(this, this.delay);
         } else if (this.progress[0] == 100) {
            // One idle tick before the final choice, which comes 100 × delay after the first tick,
            // 15 s for a delay of 150.
            this.progress[0]++;
            this.handler.postDelayed(this, this.delay);
         } else if (this.progress[0] == 101) {
            // Progress finished: show the network with the higher price, or give up if neither has one.
            // The test is strictly greater, so a tie between two positive prices goes to
            // BidMachine here; the cycle check below gives ties to FairBid. This tick does not
            // repost, so the timed run ends here.
            if (this.fyberPrice[0] > this.bmPrice[0]) {
               Handler dftHandler = new Handler();
               dftHandler.postDelayed(new Runnable() {
                  int retry = 0;

                  @Override
                  public void run() {
                     // One check every delay ms for about 3 s. For example, a delay of 150 gives
                     // 20 checks.
                     int maxRetry = 3000 / delay;

                     if (retry < maxRetry) {
                        // A show needs both an available FairBid ad and a current activity; a miss
                        // on either counts as a retry.
                        if (Rewarded.isAvailable(fyberRewardedPlacementId)) {
                           clickListener.activity.externalActivityOpened = true;
                           if (MainApplication.currentActivity != null) {
                              SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext);
                              prefs.edit().remove(prefName).commit();
                              new ShowFyberAfterLoss(BoostProgressTask.this).run();
                              return;
                           }
                        }

                        ++retry;
                        dftHandler.postDelayed(this, delay);
                        return;
                     }

                     // Retries used up: the attempt ends quietly, with no toast and no SUPER mode,
                     // and a new FairBid request starts.
                     PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(prefName).commit();
                     clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
                     Rewarded.request(fyberRewardedPlacementId);
                  }
               }, 100L);
            } else if (this.bmPrice[0] > 0.0D) {
               Handler bmHandler = new Handler();
               bmHandler.postDelayed(new Runnable() {
                  int retry = 0;

                  @Override
                  public void run() {
                     int maxRetry = 3000 / delay;

                     if (retry < maxRetry) {
                        // bmFullscreen[0] is null until BidMachine is ready, which counts as a
                        // miss.
                        if (bmFullscreen[0] != null && bmFullscreen[0].canShow()) {
                           clickListener.activity.externalActivityOpened = true;
                           SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext);
                           prefs.edit().remove(prefName).commit();
                           new ShowBidMachineAfterWin(BoostProgressTask.this).run();
                           return;
                        }

                        ++retry;
                        bmHandler.postDelayed(this, delay);
                        return;
                     }

                     // Same quiet ending as the FairBid path, reloading the BidMachine ad with the
                     // stored request.
                     PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(prefName).commit();
                     clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
                     bmFullscreen[0].load(bmRequest[0]);
                  }
               }, 100L);
            } else {
               // Neither price is positive: the attempt still ends in SUPER mode, with the error
               // toast, the boost view refreshed and the wait layout hidden.
               Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.connectionBoostedError), Toast.LENGTH_LONG).show();
               PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(prefName).commit();
               PrefsHelper.setConnectionMode(ConnectionMode.SUPER);
               PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "true");
               this.clickListener.activity.updateBoostVisibility();
               this.clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
            }
         }

         // Runs on every tick while the key is true, including the progress-101 tick. Within this
         // method the else branch resets cycle to 0 whenever it reaches maxCycle, so this branch
         // is taken only when cycle enters already equal to maxCycle, such as the first tick when
         // maxCycle is 1 (a waitTime above 50000 ms).
         if (this.cycle[0] == this.maxCycle) {
            this.cycle[0] = 0;
            // Both networks reported unavailable: the attempt ends as in the no-price case, yet
            // the price test below still runs in this call.
            if (this.fyberUnavailable[0] && this.bmUnavailable[0]) {
               Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.connectionBoostedError), Toast.LENGTH_LONG).show();
               PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(prefName).commit();
               PrefsHelper.setConnectionMode(ConnectionMode.SUPER);
               PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "true");
               this.clickListener.activity.updateBoostVisibility();
               this.clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
            }

            // Passes when both prices are nonzero, or when at least one is nonzero and either just
            // one network is enabled or just one is marked unavailable. For example, FairBid alone
            // enabled with fyberPrice 2.5 and bmPrice 0 passes.
            if (this.fyberPrice[0] != 0.0D && this.bmPrice[0] != 0.0D || this.isFyberEnabled != this.isBmEnabled && (this.fyberPrice[0] != 0.0D || this.bmPrice[0] != 0.0D) || this.fyberUnavailable[0] != this.bmUnavailable[0] && (this.fyberPrice[0] != 0.0D || this.bmPrice[0] != 0.0D)) {
               // For example, fyberPrice 3.1 against bmPrice 2.8 shows FairBid, and 2.0 against
               // 2.5 shows BidMachine.
               if (this.fyberPrice[0] >= this.bmPrice[0]) {
                  Handler ffHandler = new Handler();
                  ffHandler.postDelayed(new Runnable() {
                     @Override
                     public void run() {
                        // Checked once, 100 ms after the decision, with no retry; a miss ends the
                        // attempt in SUPER mode with the error toast and requests a new FairBid
                        // ad.
                        if (Rewarded.isAvailable(fyberRewardedPlacementId)) {
                           clickListener.activity.externalActivityOpened = true;
                           SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext);
                           prefs.edit().remove(prefName).commit();
                           new ShowFyberIfAvailable(BoostProgressTask.this).run();
                        } else {
                           Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.connectionBoostedError), Toast.LENGTH_LONG).show();
                           PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(prefName).commit();
                           PrefsHelper.setConnectionMode(ConnectionMode.SUPER);
                           PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "true");
                           clickListener.activity.updateBoostVisibility();
                           clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
                           Rewarded.request(fyberRewardedPlacementId);
                        }

                     }
                  }, 100L);
               } else {
                  Handler bmHandler = new Handler();
                  bmHandler.postDelayed(new Runnable() {
                     @Override
                     public void run() {
                        // Also a single check; a miss ends the same way and reloads the BidMachine
                        // ad with the stored request.
                        if (bmFullscreen[0].canShow()) {
                           clickListener.activity.externalActivityOpened = true;
                           SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext);
                           prefs.edit().remove(prefName).commit();
                           new ShowBidMachineIfLoaded(BoostProgressTask.this).run();
                        } else {
                           Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.connectionBoostedError), Toast.LENGTH_LONG).show();
                           PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(prefName).commit();
                           PrefsHelper.setConnectionMode(ConnectionMode.SUPER);
                           PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "true");
                           clickListener.activity.updateBoostVisibility();
                           clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
                           bmFullscreen[0].load(bmRequest[0]);
                        }

                     }
                  }, 100L);
               }
            }
         } else {
            // cycle advances once per tick and is reset to 0 when it reaches maxCycle, so with a
            // start of 1 and maxCycle 6, checks run on ticks 5, 11, 17 and so on. A maxCycle of 0
            // is never reached, which leaves only the final choice.
            ++this.cycle[0];
            if (this.cycle[0] == this.maxCycle) {
               this.cycle[0] = 0;
               if (this.fyberUnavailable[0] && this.bmUnavailable[0]) {
                  Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.connectionBoostedError), Toast.LENGTH_LONG).show();
                  PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(prefName).commit();
                  PrefsHelper.setConnectionMode(ConnectionMode.SUPER);
                  PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "true");
                  this.clickListener.activity.updateBoostVisibility();
                  this.clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
               }

               // Same test as the first branch; only the handling of a miss below differs.
               if (this.fyberPrice[0] != 0.0D && this.bmPrice[0] != 0.0D || this.isFyberEnabled != this.isBmEnabled && (this.fyberPrice[0] != 0.0D || this.bmPrice[0] != 0.0D) || this.fyberUnavailable[0] != this.bmUnavailable[0] && (this.fyberPrice[0] != 0.0D || this.bmPrice[0] != 0.0D)) {
                  if (this.fyberPrice[0] >= this.bmPrice[0]) {
                     Handler ffRetryHandler = new Handler();
                     ffRetryHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                           // Unlike the first branch, a miss here is quiet: the key is removed and
                           // the layout hidden, with no toast and no SUPER mode, and a new FairBid
                           // request starts.
                           if (Rewarded.isAvailable(fyberRewardedPlacementId)) {
                              clickListener.activity.externalActivityOpened = true;
                              PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(prefName).commit();
                              new ShowFyberIfAvailableRetry(BoostProgressTask.this).run();
                           } else {
                              PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(prefName).commit();
                              clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
                              Rewarded.request(fyberRewardedPlacementId);
                           }

                        }
                     }, 100L);
                  } else {
                     Handler bmHandler = new Handler();
                     bmHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                           // Quiet miss as well: the BidMachine ad is reloaded with the stored
                           // request.
                           if (bmFullscreen[0].canShow()) {
                              clickListener.activity.externalActivityOpened = true;
                              SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext);
                              prefs.edit().remove(prefName).commit();
                              new ShowBidMachineIfLoadedRetry(BoostProgressTask.this).run();
                           } else {
                              PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(prefName).commit();
                              clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
                              bmFullscreen[0].load(bmRequest[0]);
                           }

                        }
                     }, 100L);
                  }
               }
            }
         }
      }

   }
}
