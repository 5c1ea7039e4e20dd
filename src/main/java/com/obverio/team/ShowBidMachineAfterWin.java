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
        BoostProgressTask task = boostTask;
        // Without a request this does nothing: prefName and both shown flags stay as they are.
        if (task.bmRequest[0] != null) {
            task.clickListener.activity.externalActivityOpened = true;
            PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                .edit().remove(task.prefName).commit();
            task.fyberShown[0] = false;
            task.bmShown[0] = true;
            if (task.bmRequest[0] != null) {
                task.bmRequest[0].notifyMediationWin();
            }
            // Requires bmFullscreen[0] to be non-null whenever bmRequest[0] is set.
            task.bmFullscreen[0].show();
        }
    }
}
