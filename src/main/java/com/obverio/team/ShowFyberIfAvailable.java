/*
 * Shows the FairBid rewarded ad for fyberRewardedPlacementId on the current activity when one is
 * available. Before showing, it marks an external activity as open, removes prefName from the
 * default preferences and flips the shown flags to FairBid.
 */
package com.obverio.team;

import android.preference.PreferenceManager;

import com.fyber.fairbid.ads.Rewarded;

// Wrapper for showing Fyber if available
public final class ShowFyberIfAvailable implements Runnable {
    public final BoostProgressTask boostTask;
    
    public ShowFyberIfAvailable(BoostProgressTask boostTask) {
        this.boostTask = boostTask;
    }
    
    @Override
    public void run() {
        // Without an available ad nothing changes: prefName stays and both shown flags keep their
        // values.
        if (Rewarded.isAvailable(boostTask.fyberRewardedPlacementId)) {
            boostTask.clickListener.activity.externalActivityOpened = true;
            PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                .edit().remove(boostTask.prefName).commit();
            boostTask.fyberShown[0] = true;
            boostTask.bmShown[0] = false;
            if (boostTask.bmRequest[0] != null) {
                // A loss is reported to BidMachine only when it had a request and a positive
                // price; a price of 0.0 sends nothing.
                if (boostTask.bmPrice[0] > 0.0) {
                    boostTask.bmRequest[0].notifyMediationLoss();
                }
            }
            Rewarded.show(boostTask.fyberRewardedPlacementId, MainApplication.currentActivity);
        }
    }
}
