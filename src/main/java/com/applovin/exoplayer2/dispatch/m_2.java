/*
 * Captures a type code and two objects and routes player callbacks, future completions and one
 * step run through execute to different handlers.
 */
package com.applovin.exoplayer2.dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.l3_2;
import com.fyber.fairbid.m0_2;
import com.fyber.fairbid.r3_2;

import j8.i_2;

public final class m_2 implements com.applovin.exoplayer2.l.p_2.a_2, SettableFuture.Listener, l8.b_2.a_2, ja.p_2.a_2 {
    public final int c;
    public final Object d;
    public final Object e;

    public m_2(int type, Object target, Object arg) {
        this.c = type;
        this.d = target;
        this.e = arg;
    }

    /**
     * Ignores the type code: d must be the uploader and e an Iterable, which is handed to A on the
     * uploader's c field before null is returned.
     */
    @Override
    public Object execute() {
        i_2 uploader = (i_2) this.d;
        uploader.c.A((Iterable) this.e);
        return null;
    }

    @Override
    public void invoke(Object value) {
        switch (this.c) {
            case 0:
                a_2.R((b_2.a_2) d, (com.applovin.exoplayer2.c.e_2) e, (b_2) value);
                break;
            case 4:
                ((p8.b_2) value).F();
                break;
            // Code 1 comes here too, along with every other code except 0 and 4.
            default:
                ((p8.b_2) value).X();
                break;
        }
    }

    @Override
    public void onComplete(Object value, Throwable error) {
        switch (this.c) {
            case 1:
                l3_2.b((l3_2) this.d, (com.fyber.fairbid.r_2) this.e, (Boolean) value, error);
                break;
            // Every code other than 1, including 0 and 4, is handled as an r3_2 completion.
            default:
                r3_2.a((r3_2) this.d, (m0_2) this.e, (Boolean) value, error);
                break;
        }
    }
}
