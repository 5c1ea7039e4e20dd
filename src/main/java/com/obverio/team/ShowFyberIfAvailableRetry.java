package com.obverio.team;

import android.preference.PreferenceManager;

import com.fyber.fairbid.ads.Rewarded;

// Shows the FairBid rewarded ad if one is available
public final class ShowFyberIfAvailableRetry implements Runnable {
    public final BoostProgressTask boostTask;
    
    public ShowFyberIfAvailableRetry(BoostProgressTask boostTask) {
        this.boostTask = boostTask;
    }
    
    @Override
    public void run() {
        BoostProgressTask task = boostTask;
        // Without an available ad nothing changes: prefName stays and both shown flags keep their
        // values.
        if (Rewarded.isAvailable(task.fyberRewardedPlacementId)) {
            task.clickListener.activity.externalActivityOpened = true;
            PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                .edit().remove(task.prefName).commit();
            // The flags are set before show(), so listeners that check fyberShown see it already
            // true.
            task.fyberShown[0] = true;
            task.bmShown[0] = false;
            if (task.bmRequest[0] != null) {
                if (task.bmPrice[0] > 0.0) {
                    task.bmRequest[0].notifyMediationLoss();
                }
            }
            Rewarded.show(task.fyberRewardedPlacementId, MainApplication.currentActivity);
        }
    }
}
