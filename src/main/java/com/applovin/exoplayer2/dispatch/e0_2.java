/*
 * Captures one object and an int and forwards either callback to a static handler, passing the int
 * through as an argument rather than using it to pick a branch.
 */
package com.applovin.exoplayer2.dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.z3_2;

public final class e0_2 implements com.applovin.exoplayer2.l.p_2.a_2, SettableFuture.Listener {
    public final Object d;
    public final int c;

    public e0_2(Object target, int type) {
        this.d = target;
        this.c = type;
    }

    @Override
    public void invoke(Object value) {
        a_2.S((b_2.a_2) d, c, (b_2) value);
    }

    @Override
    public void onComplete(Object value, Throwable error) {
        z3_2.a((z3_2) d, c, (Boolean) value, error);
    }
}
