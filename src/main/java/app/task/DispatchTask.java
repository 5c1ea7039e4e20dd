/*
 * Runs one of three static handlers on a stored Action. Kinds 0 and 1 each have their own handler,
 * and every other value uses the last one.
 */
package app.task;

import com.chartboost.sdk.impl.db_2;
import com.inmobi.media.b0_2;

import function.Action;

public final class DispatchTask implements Runnable {
    public final Action request;
    public final int kind;

    /**
     * type is stored as kind without checks, so any value other than 0 or 1 shares the default
     * branch.
     */
    public DispatchTask(Action request, int type){
          this.request = request;
          this.kind = type;
    }

    @Override
    public void run() {
         switch (kind){
             case 0:
                 db_2.b(request);
                 break;
             case 1:
                 com.fyber.fairbid.common.concurrency.a_2.a(request);
                 break;
             default:
                 b0_2.a(request);
                 break;
         }
    }
}
