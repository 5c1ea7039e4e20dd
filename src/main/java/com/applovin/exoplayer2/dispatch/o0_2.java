/*
 * Holds a target object, an int index and a kind. invoke branches on kind, while onComplete
 * ignores kind and forwards the future's result, with the target and index, to si_2.a.
 */
package com.applovin.exoplayer2.dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.si_2;

public final class o0_2 implements com.applovin.exoplayer2.l.p_2.a_2, SettableFuture.Listener, ja.p_2.a_2 {

    /**
     * Parameter order is target, index, kind, which differs from the field order c, e, d; callers
     * must pass kind last.
     */
    public o0_2(Object target, int index, int kind) {
        this.c = kind;
        this.e = target;
        this.d = index;
    }

    public final int c;

    public final Object e;

    public final int d;

    @Override
    public final void invoke(Object listener) {

        // Kind 0 passes the target and index to a_2.Z. Any other kind calls j and then u on the
        // listener, in that order.
        switch (c) {
            case 0:
                b_2.a_2 target = (b_2.a_2)this.e;
                b_2 analyticsListener =(b_2)listener;
                a_2.Z(target, this.d, analyticsListener);
                return;
          default:
                ((p8.b_2)listener).j();
                ((p8.b_2)listener).u();
                return;
        }

    }

    @Override
    public final void onComplete(
            Object result,
            Throwable error
    ) {
        // The result must be a Boolean or null, or the cast throws before si_2.a runs.
        si_2.a(
                (si_2) e,d,
                (Boolean) result,
                error
        );
    }
}
