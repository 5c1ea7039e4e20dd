/*
 * Runs a stored Action through one of two static handlers. Kind 0 uses the first handler, and
 * every other kind uses the second.
 */
package app.task;

import com.chartboost.sdk.impl.db_2;
import com.fyber.fairbid.mediation.MediationManager;

import function.Action;

public final class MediationTask implements Runnable {
    public final Action request;
    public final int kind;

    public MediationTask(Action request, int type){
          this.request = request;
          this.kind = type;
    }

    @Override
    public void run() {
        switch (kind){
            case 0:
                db_2.c(request);
                break;
            default:
                MediationManager.b(request);
                break;
        }
    }
}
