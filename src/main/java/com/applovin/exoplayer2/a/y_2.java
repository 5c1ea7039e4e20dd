/*
 * Stores three objects whose types depend on the callback that reads them. onComplete treats them
 * as a k6_2, a Set and an ad type. invoke treats them as an event time, a format and an evaluator
 * output. An instance is built for one of these paths, and triggering the other would fail on the
 * casts.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.k6_2;

import java.util.Set;

public final class y_2 implements com.applovin.exoplayer2.l.p_2.a_2, SettableFuture.Listener {
    /**
     * Field names describe the invoke path. onComplete casts the same three slots to k6_2, Set and
     * Constants.AdType instead.
     */
    public final Object listener;
    public final Object format;
    public final Object source;

    public y_2(Object listener, Object format, Object source) {
        this.listener = listener;
        this.format = format;
        this.source = source;
    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        // The Boolean result and any error are forwarded together, and the k6_2 handler decides
        // how to treat the failure.
        k6_2.a((k6_2) this.listener, (Set) this.format, (Constants.AdType) this.source, (Boolean) result, error);
    }

    @Override
    public final void invoke(Object analyticsListener) {
        a_2.F((b_2.a_2) this.listener, (v_2) this.format, (h_2) this.source, (b_2) analyticsListener);
    }
}
