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
        // Without a request this does nothing: prefKey and both shown flags stay as they are.
        if (task.requestHolder[0] != null) {
            task.clickListener.activity.externalActivityOpened = true;
            PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                .edit().remove(task.prefKey).commit();
            task.fyberShown[0] = false;
            task.bidMachineShown[0] = true;
            if (task.requestHolder[0] != null) {
                task.requestHolder[0].notifyMediationWin();
            }
            // Requires bidMachineAdHolder[0] to be non-null whenever requestHolder[0] is set.
            task.bidMachineAdHolder[0].show();
        }
    }
}
