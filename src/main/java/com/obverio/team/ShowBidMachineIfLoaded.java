package com.obverio.team;

import android.preference.PreferenceManager;

// Wrapper for showing BidMachine if loaded
public final class ShowBidMachineIfLoaded implements Runnable {
    public final BoostProgressTask boostTask;
    
    public ShowBidMachineIfLoaded(BoostProgressTask boostTask) {
        this.boostTask = boostTask;
    }
    
    @Override
    public void run() {
        BoostProgressTask task = boostTask;
        // externalActivityOpened is set and prefKey removed even when no BidMachine ad is loaded.
        task.clickListener.activity.externalActivityOpened = true;
        PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
            .edit().remove(task.prefKey).commit();
        if (task.bidMachineAdHolder[0] != null) {
            // fyberShown is cleared before show(), since the listeners decide their impression and
            // reward branches on it.
            task.fyberShown[0] = false;
            task.bidMachineShown[0] = true;
            if (task.requestHolder[0] != null) {
                task.requestHolder[0].notifyMediationWin();
            }
            task.bidMachineAdHolder[0].show();
        }
    }
}
