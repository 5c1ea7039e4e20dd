/*
 * Forwards callbacks from several listener interfaces to static handlers, using the integer kind
 * fixed at construction to choose the handler where a callback has more than one. The constructor
 * stores kind, a target and an argument. Each callback casts those two objects to the types its
 * handler expects and passes them on together with the callback's own values. Because the casts
 * depend on kind, an instance whose kind does not match the callback it receives fails with
 * ClassCastException.
 */
package com.applovin.exoplayer2.dispatch;

import android.app.Activity;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.ak;
import com.applovin.impl.mediation.debugger.ui.a.d_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.my.target.ads.MyTargetView;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.p5_2;
import com.my.target.r6_2;
import com.my.target.r9_2;

public final class n_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, ja.p_2.a_2, com.my.target.l.b_2 {

    /**
     * All three fields are final and set only here, so one instance always dispatches the same
     * way.
     */
    public n_2(int kind, Object target, Object argument) {
        this.c = kind;
        this.d = target;
        this.e = argument;
    }

    public final int c;

    public final Object d;

    public final Object e;

    @Override
    public final void a(com.my.target.q_2 result, com.my.target.m_2 error) {
        int kind = this.c;
        Object argument = this.e;
        Object target = this.d;
        // Kind 4 routes the result to MyTargetView with argument cast to p5_2.a_2; every other
        // kind routes to NativeAdLoader with argument cast to com.my.target.l.
        switch (kind) {
            case 4:
                MyTargetView.b((MyTargetView) target, (p5_2.a_2) argument, (r9_2) result, error);
                return;
            default:
                NativeAdLoader.a((NativeAdLoader) target, (com.my.target.l) argument, (r6_2) result, error);
                return;
        }
    }

    @Override
    public final void invoke(Object listener) {
      int kind = this.c;
      Object argument = this.e;
        Object target = this.d;
        // Kinds 0 and 1 pass the stored target and argument to helpers on a_2. Any other kind
        // ignores both stored objects and only calls y on the listener.
        switch (kind) {
            case 0:
                a_2.g0((b_2.a_2) target, (ak) argument, (b_2) listener);
                return;
            case 1:
                a_2.x((b_2.a_2) target, (Exception) argument, (b_2) listener);
                return;
            default:
                ((p8.b_2) listener).y();
                return;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        Object target = this.d;
        Object argument = this.e;
        d_2.d((com.applovin.impl.mediation.debugger.b.a.a_2) target, (o_2) argument, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }
}
