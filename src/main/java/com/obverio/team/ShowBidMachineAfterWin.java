package com.obverio.team;

import android.preference.PreferenceManager;

// Wrapper for showing BidMachine after win
public final class ShowBidMachineAfterWin implements Runnable {
    public final BoostProgressTask boostTask;
    
    public ShowBidMachineAfterWin(BoostProgressTask boostTask) {
        this.boostTask = boostTask;
    }
    
    @Override
    public void run() {
        // Without a request this does nothing: prefName and both shown flags stay as they are.
        if (boostTask.bmRequest[0] != null) {
            boostTask.clickListener.activity.externalActivityOpened = true;
            PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                .edit().remove(boostTask.prefName).commit();
            boostTask.fyberShown[0] = false;
            boostTask.bmShown[0] = true;
            if (boostTask.bmRequest[0] != null) {
                boostTask.bmRequest[0].notifyMediationWin();
            }
            // Requires bmFullscreen[0] to be non-null whenever bmRequest[0] is set.
            boostTask.bmFullscreen[0].show();
        }
    }
}
