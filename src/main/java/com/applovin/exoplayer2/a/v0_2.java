/*
 * Holds a kind code, a target and a payload, and forwards future completion, listener events and a
 * deferred task to handlers that unpack those two objects. Only invoke reads kind. onComplete and
 * execute always cast target and payload to fixed types, whatever kind was given.
 */
package com.applovin.exoplayer2.a;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.ek;
import com.fyber.fairbid.sh_2;

import j8.i_2;

import java.util.Map;
import java.util.Set;

public final class v0_2 implements com.applovin.exoplayer2.l.p_2.a_2, SettableFuture.Listener, l8.b_2.a_2, ja.p_2.a_2 {

    // Selects which of the wrapped callbacks this instance forwards to.
    public final int kind;
    public final Object target;
    public final Object payload;

    public v0_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        ek.c((sh_2) this.target, (ek) this.payload, (Boolean) result, error);
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                a_2.T((b_2.a_2) this.target, (Exception) this.payload, (b_2) listener);
                return;
            default:
                p8.b_2 analyticsListener = (p8.b_2) listener;
                // One event fires both k and m on the same listener, k first.
                analyticsListener.k();
                analyticsListener.m();
                return;
        }
    }

    @Override
    public final Object execute() {
        i_2 reporter = (i_2) this.target;
        Map map = (Map) this.payload;
        // Each map entry is reported with its integer value as the count, its key as the name, and
        // the fixed reason INVALID_PAYLOD. An empty map reports nothing, and the method always
        // returns null.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // The Integer is widened to long to fit the count parameter. A null value would throw
            // when it is unboxed.
            long count = ((Integer) entry.getValue()).intValue();
            g8.c_2.a_2 reason = g8.c_2.a_2.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            reporter.i.e(count, reason, key);
        }
        return null;
    }
}
