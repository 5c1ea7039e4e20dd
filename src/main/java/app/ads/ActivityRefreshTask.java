/*
 * Runnable that, when run, calls MainActivity.startOrStopVpn on the stored activity with true as
 * its second argument.
 */
package app.ads;

import com.obverio.team.MainActivity;

public final class ActivityRefreshTask implements Runnable {
    public final MainActivity activity;

    public ActivityRefreshTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void run() {
        MainActivity.startOrStopVpn(this.activity, true);
    }
}
