package com.applovin.exoplayer2.dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.j.h_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.applovin.impl.sdk.o_2;

/**
 * Captures three objects and a type code. invoke picks one of two static handlers by the code, 0
 * or anything else, while onClick ignores the code and always passes the captured objects, the
 * clicked button and the error state to the same handler.
 */
public final class e_2 implements com.applovin.exoplayer2.l.p_2.a_2, d_2.a_2 {
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    public e_2(Object target, Object arg, Object arg2, int type) {
        this.c = type;
        this.d = target;
        this.e = arg;
        this.f = arg2;
    }

    @Override
    public void invoke(Object value) {
        switch (c) {
            case 0:
                a_2.N((b_2.a_2) d, (ad_2) e, (h_2) f, (b_2) value);
                break;
            // Any code other than 0 comes here, so e must be a j_2 and f an m_2.
            default:
                a_2.r((b_2.a_2) d, (j_2) e, (com.applovin.exoplayer2.h.m_2) f, (b_2) value);
                break;
        }
    }

    @Override
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 buttonModel,
            com.applovin.impl.mediation.debugger.ui.d.c_2 errorState) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.a((com.applovin.impl.mediation.debugger.ui.a.c_2) d, (o_2) e,
                (com.applovin.impl.mediation.debugger.b.a.a_2) f, buttonModel, errorState);
    }
}
