/*
 * Captures a type code and two objects and forwards player listener callbacks and future
 * completions to handlers picked by the code. Both switches read the same code, so an instance
 * built for one method must use a code that means something there; code 0 in onComplete, for
 * example, falls to the default branch.
 */
package com.applovin.exoplayer2.dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.OnScreenAdTracker;
import com.fyber.fairbid.ek;
import com.fyber.fairbid.k6_2;
import com.fyber.fairbid.l3_2;
import com.fyber.fairbid.sh_2;

public final class l0_2 implements com.applovin.exoplayer2.l.p_2.a_2, SettableFuture.Listener, ja.p_2.a_2 {
    public final int c;
    public final Object d;
    public final Object e;

    public l0_2(int type, Object target, Object arg) {
        this.c = type;
        this.d = target;
        this.e = arg;
    }

    @Override
    public void invoke(Object value) {
        switch (c) {
            case 0:
                a_2.s((b_2.a_2) d, (com.applovin.exoplayer2.c.e_2) e, (b_2) value);
                break;
            case 5:
                ((p8.b_2) value).f0();
                break;
            // This branch alone passes the captured objects straight to the listener method
            // instead of to a static handler.
            case 6:
                ((p8.b_2) value).o0((p8.b_2.a_2) d, (p9.s_2) e);
                break;
            default:
                ((p8.b_2) value).D();
                break;
        }
    }

    @Override
    public void onComplete(Object value, Throwable error) {
        switch (c) {
            case 1:
                OnScreenAdTracker.a((sh_2) d, (OnScreenAdTracker) e, (Boolean) value, error);
                break;
            case 2:
                ek.b((sh_2) d, (ek) e, (Boolean) value, error);
                break;
            case 3:
                // Here the completed value is a DisplayResult, where the other branches expect a
                // Boolean.
                k6_2.a((k6_2) d, (AdDisplay) e, (DisplayResult) value, error);
                break;
            default:
                l3_2.a((l3_2) d, (com.fyber.fairbid.r_2) e, (Boolean) value, error);
                break;
        }
    }
}
