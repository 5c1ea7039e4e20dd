package com.obverio.team;

import android.preference.PreferenceManager;

import com.fyber.fairbid.ads.Rewarded;

// Shows the FairBid rewarded ad after BidMachine lost the mediation
public final class ShowFyberAfterLoss implements Runnable {
    public final BoostProgressTask boostTask;
    
    public ShowFyberAfterLoss(BoostProgressTask boostTask) {
        this.boostTask = boostTask;
    }
    
    @Override
    public void run() {
        boostTask.clickListener.activity.externalActivityOpened = true;
        // commit() writes synchronously, so prefName is removed before the ad opens.
        PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
            .edit().remove(boostTask.prefName).commit();
        boostTask.fyberShown[0] = true;
        boostTask.bmShown[0] = false;
        // A loss is reported only when a BidMachine request exists and its price was positive.
        if (boostTask.bmRequest[0] != null) {
            if (boostTask.bmPrice[0] > 0.0) {
                boostTask.bmRequest[0].notifyMediationLoss();
            }
        }
        // Shows without checking availability first, unlike ShowFyberIfAvailable.
        Rewarded.show(boostTask.fyberRewardedPlacementId, MainApplication.currentActivity);
    }
}
