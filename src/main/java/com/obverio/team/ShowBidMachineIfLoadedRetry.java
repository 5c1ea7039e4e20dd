package com.obverio.team;

import android.preference.PreferenceManager;

// Shows the BidMachine rewarded ad if one is loaded
public final class ShowBidMachineIfLoadedRetry implements Runnable {
    public final BoostProgressTask boostTask;
    
    public ShowBidMachineIfLoadedRetry(BoostProgressTask boostTask) {
        this.boostTask = boostTask;
    }
    
    @Override
    public void run() {
        BoostProgressTask task = boostTask;
        // externalActivityOpened is set and prefName removed even when no BidMachine ad is loaded.
        task.clickListener.activity.externalActivityOpened = true;
        PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
            .edit().remove(task.prefName).commit();
        if (task.bmFullscreen[0] != null) {
            // fyberShown is cleared before show(), since the listeners decide their impression and
            // reward branches on it.
            task.fyberShown[0] = false;
            task.bmShown[0] = true;
            if (task.bmRequest[0] != null) {
                task.bmRequest[0].notifyMediationWin();
            }
            task.bmFullscreen[0].show();
        }
    }
}
