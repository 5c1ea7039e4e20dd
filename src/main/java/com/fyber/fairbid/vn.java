package com.fyber.fairbid;

import android.app.Activity;

import com.applovin.exoplayer2.h.g0_2;

import callback.RequestResult;
import callback.ResultCallback;

/**
 * Merged lambda group (Runnable). Kind 6: the app's API GET of the url, run on the calling worker
 * thread; the callback hears the result on the activity's UI thread.
 */
public final class vn implements Runnable {

    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public vn(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                RequestResult result = g0_2.send((String) a, null);
                ((Activity) b).runOnUiThread(() -> ((ResultCallback) c).onResult(result));
                break;
            case 4:
                // Kind 4: one fixed-rate tick, the same body as ComponentTask kind 5.
                new app.task.ComponentTask(a, b, c, 5).run();
                break;
            default:
                break;
        }
    }
}
