/*
 * Holds a target, a long time value and a kind. invoke passes both stored values to a_2.j for kind
 * 0, and otherwise only calls o on the listener.
 */
package com.applovin.exoplayer2.dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

public final class t_2 implements com.applovin.exoplayer2.l.p_2.a_2, ja.p_2.a_2 {

    /**
     * Parameters come in the order target, time, kind, so kind is passed last.
     */
    public t_2(Object target, long time, int kind) {
        this.c = kind;
        this.e = target;
        this.d = time;
    }

    public final int c;

    public final Object e;

    public final long d;

    @Override
    public final void invoke(Object listener) {

        // Kind 0 is the only one that uses the stored target and time; every other kind calls o
        // alone.
        switch (c) {
            case 0:
                a_2.j((b_2.a_2)
                                e, d,
                        (b_2) listener);
                return;
            default:
                ((p8.b_2) listener).o();
        }

    }
}
