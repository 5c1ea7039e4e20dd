/*
 * FairBid rewarded listener for one boost attempt, writing into the one-element arrays it shares
 * with BoostProgressTask. onAvailable stores the price the task compares, and onUnavailable marks
 * FairBid unavailable unless waitEnd is set. onCompletion switches the connection to SUPER mode
 * with the boosted toast and refreshes the boost view. Show, hide and show failure hide the wait
 * layout only when fyberShown is true.
 */
package com.obverio.team;

import android.view.View;
import android.widget.Toast;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.rewarded.RewardedListener;

import config.ConnectionMode;
import config.PrefsHelper;

import secure.stone.free.vpn.R;

public final class RewardedCallback2 implements RewardedListener {
   public final RewardedClickListener clickListener;
   public final boolean[] fyberShown;
   public final double[] fyberPrice;
   public final boolean fyberWaitEnd;
   public final boolean[] fyberUnavailable;

   public RewardedCallback2(RewardedClickListener clickListener, boolean fyberWaitEnd, double[] fyberPrice, boolean[] fyberShown, boolean[] fyberUnavailable) {
      this.clickListener = clickListener;
      this.fyberShown = fyberShown;
      this.fyberPrice = fyberPrice;
      this.fyberWaitEnd = fyberWaitEnd;
      this.fyberUnavailable = fyberUnavailable;
   }

   @Override
   public final void onAvailable(String placementId) {
      ImpressionData impressionData = Rewarded.getImpressionData(placementId);
      double netPayout = impressionData.getNetPayout();
      // Net payout × 1000, so a payout of 0.0042 is stored as 4.2; a result of 0 counts as no
      // price in BoostProgressTask.
      this.fyberPrice[0] = netPayout * 1000.0D;
   }

   @Override
   public final void onClick(String placementId) {
   }

   @Override
   public final void onCompletion(String placementId, boolean isReward) {
      Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.connectionBoosted), Toast.LENGTH_LONG).show();
      PrefsHelper.setConnectionMode(ConnectionMode.SUPER);
      PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "true");
      this.clickListener.activity.updateBoostVisibility();
   }

   @Override
   public final void onHide(String placementId) {
      if (this.fyberShown[0]) {
         this.clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
      }

   }

   @Override
   public final void onRequestStart(String placementId, String requestId) {
   }

   @Override
   public final void onShow(String placementId, ImpressionData impressionData) {
      if (this.fyberShown[0]) {
         this.clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
      }

   }

   @Override
   public final void onShowFailure(String placementId, ImpressionData impressionData) {
      if (this.fyberShown[0]) {
         this.clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
      }

   }

   @Override
   public final void onUnavailable(String placementId) {
      // With waitEnd true, this callback leaves fyberUnavailable false, so the task's
      // unavailability tests never see FairBid as unavailable from here.
      if (!this.fyberWaitEnd) {
         this.fyberUnavailable[0] = true;
      }

   }
}
