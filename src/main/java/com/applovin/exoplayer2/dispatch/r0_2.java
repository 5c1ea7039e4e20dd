/*
 * Holds one object and a kind for many callback interfaces, casting the object to whatever its
 * handler needs. Only onComplete and invoke read kind. then releases a CountDownLatch when a Task
 * finishes, regardless of the task's outcome.
 */
package com.applovin.exoplayer2.dispatch;

import android.view.View;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.banner.internal.BannerView;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.g7;
import com.fyber.fairbid.r5_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.r6_2;
import com.vungle.ads.h_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import o8.d1_2;
import o8.f1_2;

public final class r0_2 implements
        com.applovin.exoplayer2.l.p_2.a_2, r5_2, SettableFuture.Listener, ja.p_2.a_2, o9.b_2.b_3, Continuation,
        com.my.target.l.b_2, com.my.target.u0_2.a_2, com.vungle.ads.internal.e_2.b_2 {

    public r0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    public final int c;

    public final Object d;

    @Override // com.fyber.fairbid.common.concurrency.SettableFuture.Listener
    public final void onComplete(Object result, Throwable error) {
        // Kind 2 goes to BannerView.b; every other kind goes to g7.a. In both cases the result is
        // cast to Void, so it must be null.
        switch (c) {
            case 2:
                BannerView.b((BannerView)d, (Void) result, error);
                return;
            default:
                g7.a((g7)d,(Void)result, error);
        }
    }

    @Override
    public final void a(com.my.target.q_2 result, com.my.target.m_2 error) {
        NativeBannerAd.a((NativeBannerAd) this.d, (r6_2) result, error);
    }

    @Override
    public final void a() {
        ((com.my.target.v0_2)this.d).a();
    }

    @Override // com.fyber.fairbid.r5_2
    public final void accept(Object value) {
        // Unboxes the Integer, so a null value throws NullPointerException.
        Rewarded.a((ShowOptions) d, ((Integer) value).intValue());
    }

    @Override
    public final void invoke(Object listener) {
        int kind = c;
        Object target = d;
        // Kind 0 calls a_2.h. Kind 4 reports field f of the d1_2 state as a player error, and kind
        // 5 delivers the stored cues. Any other kind, including 1 to 3, calls p0 on the listener.
        switch (kind) {
            case 0:
                a_2.h((b_2.a_2)target,
                        (b_2)listener);
                return;
            case 4:

                    d1_2 state =(d1_2)target;
                    f1_2.c_2 playerListener = (f1_2.c_2)listener;
                    int ignored = o8.b0_2.g0;
                    playerListener.onPlayerError(state.f);
                    return;
            case 5:

                    v9.c_2 cues = (v9.c_2)target;
                    ((f1_2.c_2)
                            listener).onCues(cues);
                    return;
            default:

                ((p8.b_2)listener).p0();
                return;
        }

    }

    @Override
    public final void onImpression(View view) {
        // Ignores kind and passes the stored object and the viewed View to h_2.e.
        h_2.e((com.vungle.ads.l) d, view);
    }

    @Override
    public final Object then(Task task) {
        // Counts the latch down once per call, so a thread waiting on it resumes after as many
        // completions as its initial count. The hc.r0_2.a read is not used, and the method always
        // returns null.
        CountDownLatch latch = (CountDownLatch) this.d;
        ExecutorService ignoredExecutor = hc.r0_2.a;
        latch.countDown();
        return null;
    }
}
