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
        BoostProgressTask task = boostTask;
        // Without an available ad nothing changes: prefKey stays and both shown flags keep their
        // values.
        if (Rewarded.isAvailable(task.fyberPlacement)) {
            task.clickListener.activity.externalActivityOpened = true;
            PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                .edit().remove(task.prefKey).commit();
            // The flags are set before show(), so listeners that check fyberShown see it already
            // true.
            task.fyberShown[0] = true;
            task.bidMachineShown[0] = false;
            if (task.requestHolder[0] != null) {
                if (task.priceHolder[0] > 0.0) {
                    task.requestHolder[0].notifyMediationLoss();
                }
            }
            Rewarded.show(task.fyberPlacement, MainApplication.currentActivity);
        }
    }
}
