/*
 * Holds a type code and two captured objects, and forwards each callback it gets to a static
 * handler, casting the objects to the types that handler needs. The code set at construction picks
 * the branch in invoke and onComplete, so the caller must pair it with matching objects or the
 * casts throw ClassCastException. The remaining callbacks ignore the code and always call the same
 * handler.
 */
package com.applovin.exoplayer2.dispatch;

import android.app.Activity;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.am;
import com.applovin.impl.mediation.debugger.ui.a.d_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.n0_2;
import com.fyber.fairbid.sdk.session.UserSessionTracker;
import com.fyber.fairbid.sh_2;
import com.my.target.wa_2;

public final class c_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2,
        SettableFuture.Listener, ja.p_2.a_2, com.my.target.e0_2.d_2 {
    public final int c;
    public final Object d;
    public final Object e;

    /**
     * type picks the switch branch; target and arg are kept as given and read on each callback.
     */
    public c_2(int type, Object target, Object arg) {
        this.c = type;
        this.d = target;
        this.e = arg;
    }

    @Override
    public void a() {
        wa_2.a((wa_2) d, (String) e);
    }

    @Override
    public void invoke(Object value) {
        switch (c) {
            case 0:
                a_2.K((b_2.a_2) d, (Exception) e, (b_2) value);
                break;
            case 1:
                a_2.V((b_2.a_2) d, (ac_2) e, (b_2) value);
                break;
            case 2:
                a_2.k((b_2.a_2) d, (am) e, (b_2) value);
                break;
            // Any code other than 0, 1 or 2 lands here and ignores both captured objects.
            default:
                ((p8.b_2) value).d0();
                break;
        }
    }

    @Override
    public void onActivityCreated(Activity activity) {
        d_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) d, (o_2) e, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public void onComplete(Object value, Throwable error) {
        switch (c) {
            case 4:
                n0_2.a((n0_2) d, (sh_2) e, (Boolean) value, error);
                break;
            // Every code except 4, including 0 to 2, is handled here as a session-tracker
            // completion.
            default:
                UserSessionTracker.a((UserSessionTracker) d, (Constants.AdType) e, (Boolean) value, error);
                break;
        }
    }
}
