/*
 * Holds one object and a kind; each callback casts that object to the type its handler needs. Only
 * invoke reads kind. The other callbacks behave the same for every instance, so the caller must
 * pick the instance's kind and target to match the interface it registers it with.
 */
package com.applovin.exoplayer2.dispatch;

import android.database.Cursor;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.LossNotificationReason;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.r5_2;
import com.my.target.InstreamResearch;
import com.my.target.d3_2;
import com.my.target.f3_2;
import com.obverio.team.MainActivity;

import o8.d1_2;
import o8.f1_2;

public final class p_2 implements com.applovin.exoplayer2.l.p_2.a_2, r5_2, SettableFuture.Listener,
        k8.n_2.a_2, ja.p_2.a_2, gc.b_2, d3_2.b_2, app.appdata.AppDataListener {

    public p_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    public final int c;

    public final Object d;

    @Override
    public final void a(com.my.target.q_2 result, com.my.target.m_2 error) {
        InstreamResearch.a((InstreamResearch) this.d, (f3_2) result, error);
    }

    @Override // com.fyber.fairbid.r5_2
    public final void accept(Object value) {
        // The value is unboxed from Integer, so null throws NullPointerException.
        Interstitial.a((LossNotificationReason) this.d, ((Integer) value).intValue());
    }

    @Override
    public final Object apply(Object input) {
        k8.n_2 target = (k8.n_2) this.d;
        Cursor cursor = (Cursor) input;
        // getClass throws NullPointerException when target is null, before any cursor row is read.
        target.getClass();
        // For each row, column 0 is the count and column 1 the transport name; both go to target.e
        // with reason MAX_RETRIES_REACHED. The method always returns null.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            target.e(count, g8.c_2.a_2.MAX_RETRIES_REACHED, transportName);
        }
        return null;
    }

    @Override // app.appdata.AppDataListener
    public final void onSaved() {
        MainActivity target = (MainActivity) this.d;
        target.initAdsAndConfig();
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.c;
        Object target = this.d;
        // Kind 0 passes the target to a_2.I. Kind 4 reads field e of the d1_2 state and reports it
        // through onPlaybackStateChanged; the b0_2.g0 read does not affect that call. Any other
        // kind calls onDrmKeysLoaded.
        switch (kind) {
            case 0:
                a_2.I((b_2.a_2) target, (b_2) listener);
                return;
            case 4:
                d1_2 state = (d1_2) target;
                f1_2.c_2 playerListener = (f1_2.c_2) listener;
                int ignored = o8.b0_2.g0;
                playerListener.onPlaybackStateChanged(state.e);
                return;
            default:
                ((p8.b_2) listener).onDrmKeysLoaded();
                return;
        }
    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        AdapterPool.b((AdapterPool) this.d, (Boolean) result, error);
    }

    @Override // gc.b_2
    public final void a(gc.a_2 handler) {
        dc.a_2 target = (dc.a_2) this.d;
        // Holding the target's lock keeps the type check, the add to target.c and the call on
        // target.b together with respect to other code synchronized on the same object. The
        // handler is added to target.c only while target.b is a gc.c_2, but it is always passed to
        // target.b.a.
        synchronized (target) {
            if (target.b instanceof gc.c_2) {
                target.c.add(handler);
            }
            target.b.a(handler);
        }
    }
}
