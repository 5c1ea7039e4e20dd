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
        // externalActivityOpened is set and prefName removed even when no BidMachine ad is loaded.
        boostTask.clickListener.activity.externalActivityOpened = true;
        PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
            .edit().remove(boostTask.prefName).commit();
        if (boostTask.bmFullscreen[0] != null) {
            // Both shown flags are set before show(), since the listeners decide their impression
            // and reward branches on them.
            boostTask.fyberShown[0] = false;
            boostTask.bmShown[0] = true;
            if (boostTask.bmRequest[0] != null) {
                boostTask.bmRequest[0].notifyMediationWin();
            }
            boostTask.bmFullscreen[0].show();
        }
    }
}
