/*
 * Animates the ContactUS wait bar from 1 to 100, one step every 20 ms, then after one extra tick
 * hides the wait layout and shows the success layout. The step lives in the shared one-element
 * progress array. Run reposts itself on handler until the step reaches 101, then stops.
 */
package app.ads;

import android.os.Handler;
import android.view.View;

import com.obverio.team.ContactUS;

public final class ProgressRunnable implements Runnable {
    public final ContactUS activity;
    public final int[] progress;
    public final Handler handler;
    public final boolean showAfterDone;

    public ProgressRunnable(ContactUS contactUS, int[] progress, Handler handler) {
        this.activity = contactUS;
        this.progress = progress;
        this.handler = handler;
        // The only constructor sets this to true, so the success layout is always shown.
        this.showAfterDone = true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int step = this.progress[0];
        if (step < 100) {
            int next = step + 1;
            this.progress[0] = next;
            this.activity.waitProgress.setProgress(next);
            // Starting at 0, the 100 steps take about two seconds before the final tick.
            this.handler.postDelayed(this, 20);
        } else if (step == 100) {
            // one extra tick before the layouts are switched
            this.progress[0] = step + 1;
            this.handler.postDelayed(this, 20);
        } else if (step == 101) {
            this.activity.waitLayout.setVisibility(View.GONE);
            if (this.showAfterDone) {
                this.activity.successLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
