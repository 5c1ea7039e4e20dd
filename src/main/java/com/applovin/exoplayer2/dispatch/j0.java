/*
 * Captures a target and a type code and adapts them to many callback interfaces. invoke and
 * onComplete branch on the code, while each other method casts the target to the one type it
 * needs.
 */
package com.applovin.exoplayer2.dispatch;

import android.database.Cursor;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.fyber.fairbid.ads.banner.internal.BannerView;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.gf_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import o8.d1_2;
import o8.f1_2;

public final class j0 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.e.a_2.d_2,
        SettableFuture.Listener, k8.n_2.a_2, ja.p_2.b_2, ja.p_2.a_2, g9.r_2.f_2, Continuation,
        com.my.target.e0_2.e_2.a_2 {
    public final int c;
    public final Object d;

    public j0(Object target, int type) {
        this.c = type;
        this.d = target;
    }

    @Override
    public void a() {
        com.my.target.e0_2.g((com.my.target.e0_2) d);
    }

    /**
     * Reports each remaining cursor row to the store as too old, reading an int from column 0 and
     * a string from column 1, and returns null.
     */
    @Override
    public Object apply(Object input) {
        k8.n_2 store = (k8.n_2) d;
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            store.e(cursor.getInt(0), g8.c_2.a_2.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    /**
     * Scores 1 when the codec's MIME type matches either the format's own MIME type or the one
     * g9.r_2.b gives for it, and the codec also accepts the format; otherwise it scores 0.
     */
    @Override
    public int getScore(Object other) {
        o8.k0_2 format = (o8.k0_2) d;
        g9.n_2 codecInfo = (g9.n_2) other;
        Pattern pattern = g9.r_2.a;
        String mimeType = format.n;
        String codecMimeType = codecInfo.b;
        return (codecMimeType.equals(mimeType) || codecMimeType.equals(g9.r_2.b(format))) && codecInfo.c(format, false) ? 1 : 0;
    }

    @Override
    public void invoke(Object value) {
        switch (c) {
            case 0:
                a_2.P((b_2.a_2) d, (b_2) value);
                break;
            case 7: {
                d1_2 playbackInfo = (d1_2) d;
                f1_2.c_2 listener = (f1_2.c_2) value;
                int playerConstant = o8.b0_2.g0;
                listener.onTracksChanged(playbackInfo.i.d);
                break;
            }
            // Every code other than 0 and 7 comes here.
            default:
                ((p8.b_2) value).L();
                break;
        }
    }

    @Override
    public void onComplete(Object result, Throwable error) {
        // Code 2 expects a BannerView target and result; any other code treats the result as a
        // Boolean for gf_2.
        switch (c) {
            case 2:
                BannerView.a((BannerView) d, (BannerView.b_2) result, error);
                break;
            default:
                gf_2.a((gf_2) d, (Boolean) result, error);
                break;
        }
    }

    @Override
    public Object then(Task result) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) d;
        ExecutorService executor = hc.r0_2.a;
        // Copies the task's outcome into the captured source, and the try variants leave an
        // already completed source unchanged. A cancelled task, which is unsuccessful with no
        // exception, sets nothing.
        if (result.isSuccessful()) {
            taskCompletionSource.trySetResult(result.getResult());
        } else if (result.getException() != null) {
            taskCompletionSource.trySetException(result.getException());
        }
        return null;
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p_2) d).a(timeUs);
    }

    /**
     * Each listener gets the same player.f with its own events wrapper built from the flags.
     */
    @Override
    public void a(Object value, ja.l flags) {
        o8.b0_2 player = (o8.b0_2) d;
        f1_2.c_2 listener = (f1_2.c_2) value;
        f1_2.b_2 events = new f1_2.b_2(flags);
        listener.onEvents(player.f, events);
    }
}
