/*
 * Holds a MainActivity and, when run, calls its startConnecting method once; it never reposts
 * itself.
 */
package app.ads;

import com.obverio.team.MainActivity;

public final class ReconnectRunnable implements Runnable {
    public final MainActivity activity;

    public ReconnectRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    @Override
    public final void run() {
        // Starts connecting regardless of connectInProgress.
        this.activity.startConnecting();
    }
}
