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
        BoostProgressTask task = boostTask;
        task.clickListener.activity.externalActivityOpened = true;
        // commit() writes synchronously, so prefKey is removed before the ad opens.
        PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
            .edit().remove(task.prefKey).commit();
        task.fyberShown[0] = true;
        task.bidMachineShown[0] = false;
        // A loss is reported only when a BidMachine request exists and its price was positive.
        if (task.requestHolder[0] != null) {
            if (task.priceHolder[0] > 0.0) {
                task.requestHolder[0].notifyMediationLoss();
            }
        }
        // Shows without checking availability first, unlike ShowFyberIfAvailable.
        Rewarded.show(task.fyberPlacement, MainApplication.currentActivity);
    }
}
