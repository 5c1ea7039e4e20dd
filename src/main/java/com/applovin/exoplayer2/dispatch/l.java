/*
 * Captures a target and a boolean flag. Code 0 forwards both, with the listener, to a static
 * handler; any other code ignores them and calls w() on the listener.
 */
package com.applovin.exoplayer2.dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

public final class l implements com.applovin.exoplayer2.l.p_2.a_2, ja.p_2.a_2 {
    public final int c;
    public final Object e;
    public final boolean d;

    public l(int type, Object target, boolean flag) {
        this.c = type;
        this.e = target;
        this.d = flag;
    }

    @Override
    public void invoke(Object value) {
        switch (c) {
            case 0:
                a_2.O((b_2.a_2) e, d, (b_2) value);
                break;
            default:
                ((p8.b_2) value).w();
                break;
        }
    }
}
