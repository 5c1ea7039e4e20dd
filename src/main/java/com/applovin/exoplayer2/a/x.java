/*
 * An adapter that implements nine callback interfaces over a kind code, a target and an extra
 * object. onComplete and the one-argument invoke branch on kind. The other methods always cast the
 * two objects to fixed types. Callers must construct each instance with objects whose types match
 * the callback that will fire, or the casts fail at that point.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.jm;
import com.fyber.fairbid.km;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.my.target.ads.MyTargetView;
import com.my.target.j6_2;
import com.my.target.k_2;
import com.my.target.p5_2;
import com.my.target.r9_2;
import com.my.target.z0_2;

import fd.v_2;

import net.pubnative.lite.sdk.rewarded.activity.HyBidRewardedActivity;
import net.pubnative.lite.sdk.utils.URLValidator;

import o8.f1_2;

import p8.h_2;

public final class x implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.l.p_2.a_2,
        SettableFuture.Listener, ja.p_2.b_2, ja.p_2.a_2, Continuation, com.my.target.l.b_2, z0_2.a_2,
        URLValidator.URLValidatorListener {
    // Selects which of the wrapped callbacks this instance forwards to.
    public final int kind;
    public final Object target;
    public final Object extra;

    public x(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        switch (this.kind) {
            case 3:
                // Kind 3 goes to AdDisplay with an activity provider. Every other kind is treated
                // as a fetch result for jm.
                AdDisplay.a((ActivityProvider) this.target, (ActivityProvider.a_2) this.extra, (Boolean) result, error);
                return;
            default:
                jm.a((km) this.target, (jm) this.extra, (FetchResult) result, error);
                return;
        }
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            // Kinds 1 and 2 forward extra as metadata or media load data. Kind 6 fires R then x.
            // Any other kind fires T alone.
            case 1:
                a_2.d0((b_2.a_2) this.target, (com.applovin.exoplayer2.g.a_2) this.extra, (b_2) listener);
                return;
            case 2:
                a_2.h0((b_2.a_2) this.target, (com.applovin.exoplayer2.h.m_2) this.extra, (b_2) listener);
                return;
            case 6:
                p8.b_2 analyticsListener = (p8.b_2) listener;
                analyticsListener.R();
                analyticsListener.x();
                return;
            default:
                ((p8.b_2) listener).T();
                return;
        }
    }

    @Override
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        // The flags-aware invoke ignores kind and always passes the timeline in extra to a_2.M.
        a_2.M((a_2) this.target, (an) this.extra, (b_2) listener, flags);
    }

    @Override
    public final void a(Object analyticsListener, ja.l flags) {
        // Wraps the flags with the collector's g field into a p8.b_2.b_3, so the listener receives
        // the player and the batched events in one call.
        h_2 collector = (h_2) this.target;
        f1_2 player = (f1_2) this.extra;
        ((p8.b_2) analyticsListener).n(player, new p8.b_2.b_3(flags, collector.g));
    }

    @Override
    public final Object then(Task task) {
        v_2 registry = (v_2) this.target;
        String key = (String) this.extra;
        // Locks on the registry instance so the removal from b is serialized with other code that
        // synchronizes on it. The incoming task is returned as is, so chained work still sees its
        // result or failure.
        synchronized (registry) {
            registry.b.remove(key);
        }
        return task;
    }

    @Override
    public final void a(com.my.target.q_2 response, com.my.target.m_2 error) {
        // Ignores kind and forwards the response, cast to r9_2, with any error to MyTargetView.
        MyTargetView.a((MyTargetView) this.target, (p5_2.a_2) this.extra, (r9_2) response, error);
    }

    @Override
    public final void d() {
        j6_2.b((j6_2) this.target, (k_2) this.extra);
    }

    @Override
    public final void isValidURL(boolean isValid) {
        // The validity flag is forwarded along with the URL string kept in extra.
        HyBidRewardedActivity.a((HyBidRewardedActivity) this.target, (String) this.extra, isValid);
    }

}
