/*
 * Captures a target, an int and two long values with a type code. Code 0 passes all of them, with
 * the listener, to a static handler; any other code ignores them and calls v() on the listener.
 */
package com.applovin.exoplayer2.dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

public final class k0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ja.p_2.a_2 {
    public final int c;
    public final Object g;
    public final int d;
    public final long e;
    public final long f;

    public k0_2(Object target, int index, long startUs, long endUs, int type) {
        this.c = type;
        this.g = target;
        this.d = index;
        this.e = startUs;
        this.f = endUs;
    }

    @Override
    public void invoke(Object value) {
        switch (c) {
            case 0:
                a_2.a0((b_2.a_2) g, d, e, f, (b_2) value);
                break;
            default:
                ((p8.b_2) value).v();
                break;
        }
    }
}
