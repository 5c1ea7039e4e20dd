/*
 * Holds a kind and two objects for several callback interfaces, casting them per handler. invoke
 * and onComplete branch on kind. The loader callback, accept, execute and process always use the
 * same casts, so the stored objects must match whichever interface the instance serves.
 */
package com.applovin.exoplayer2.dispatch;

import android.app.Activity;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.fyber.fairbid.ads.Banner;
import com.fyber.fairbid.ads.banner.BannerOptions;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.OnScreenAdTracker;
import com.fyber.fairbid.ia_2;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.r5_2;
import com.fyber.fairbid.sh_2;
import com.koushikdutta.quack.JavaObject;
import com.koushikdutta.quack.MemoizeFunc;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.my.target.r6_2;

import j8.i_2;

import java.lang.reflect.Method;

import kf.k_2;

public final class s0_2
        implements com.applovin.exoplayer2.l.p_2.a_2, r5_2, SettableFuture.Listener, l8.b_2.a_2, ja.p_2.a_2, MemoizeFunc, com.my.target.l.b_2 {

    public s0_2(int kind, Object target, Object argument)
        {
            this.c = kind;
            this.d = target;
            this.e = argument;
        }

    public final int c;

    public final Object d;

    public final Object e;

    @Override
    public final void a(com.my.target.q_2 result, com.my.target.m_2 error) {
        NativeBannerAdLoader.a(
                (NativeBannerAdLoader) d,
                (com.my.target.l) e,
                (r6_2) result,
                error
        );
    }

    @Override
    public final void accept(Object value) {
        Banner.a((BannerOptions) d, (Activity) e, ((Integer) value).intValue());
    }

    @Override
    public final Object execute() {
        i_2 target = (i_2) this.d;
        d8.s_2 transportContext = (d8.s_2) e;
        return target.c.G(transportContext);
    }

    @Override
    public final void invoke(Object listener) {

        // Kind 0 calls a_2.o with argument as an Exception, and kind 5 calls M on the listener.
        // Any other kind calls P.
        switch (c) {
            case 0:
                a_2.o((b_2.a_2)d,
                        (Exception)e, (b_2)listener);
                return;
            case 5:

                ((p8.b_2)listener).M();
                return;
            default:
                ((p8.b_2)listener).P();
        }

    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        int kind = c;
        Object argument = e;
        Object target = d;
        // For kind 2 the target is an sh_2 and the argument an OnScreenAdTracker, with the result
        // cast to String. Other kinds expect a MediationManager target and a k_2 argument, with
        // the result cast to ia_2.
        switch (kind) {
            case 2:
                OnScreenAdTracker.a(
                        (sh_2) target, (OnScreenAdTracker) argument, (String) result, error);
                return;
            default:
                MediationManager.a(
                        (MediationManager) target, (k_2) argument, (ia_2) result, error);
        }
    }

    @Override
    public final Object process() {

        // d must hold a Method array here; it is searched through JavaObject.e with e as the
        // String.
        Method[] methods = (Method[]) d;
        return JavaObject.e(methods, (String)
                e);
    }
}
