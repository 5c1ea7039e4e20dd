/*
 * An adapter for several SDK callbacks that stores a kind code, a target and an extra object. Each
 * callback casts those two objects to the types its handler needs. onComplete and the two-argument
 * a use kind to choose a handler. invoke, then and onResult ignore kind and always assume fixed
 * types. onResult also treats target as a one-slot string array, and it is rewritten on each
 * failure.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.applovin.exoplayer2.f0_2;
import com.applovin.exoplayer2.m.o_2;
import com.fyber.fairbid.c7_2;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.OnScreenAdTracker;
import com.fyber.fairbid.ek;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.sh_2;
import com.fyber.fairbid.vn;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.my.target.a3_2;
import com.my.target.d5_2;
import com.my.target.h3_2;
import com.my.target.o2_2;
import com.my.target.s2_2;
import com.my.target.w2_2;
import com.obverio.team.MainApplication;

import fd.k_2;

import config.PrefsHelper;

public final class w_2 implements com.applovin.exoplayer2.l.p_2.a_2, SettableFuture.Listener, Continuation,
        com.my.target.l.b_2, callback.ResultCallback {

    // Selects which of the wrapped callbacks this instance forwards to.
    public final int kind;
    public final Object target;
    public final Object extra;

    public w_2(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        switch (this.kind) {
            case 1:
                // Kind 1 passes the extra future on, so the c7_2 handler can complete it with this
                // network result.
                c7_2.a((c7_2) this.target, (SettableFuture) this.extra, (NetworkResult) result, error);
                return;
            case 2:
                OnScreenAdTracker.b((sh_2) this.target, (OnScreenAdTracker) this.extra, (Boolean) result, error);
                return;
            // Kinds other than 1 and 2, including 0, go to ek.a.
            default:
                ek.a((ek) this.target, (sh_2) this.extra, (Boolean) result, error);
                return;
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Ignores kind and always casts target and extra for a_2.v.
        a_2.v((b_2.a_2) this.target, (o_2) this.extra, (b_2) listener);
    }

    @Override
    public final Object then(Task task) {
        Context context = (Context) this.target;
        Intent intent = (Intent) this.extra;
        Object ignored = k_2.c;
        // A new task from k_2.a, chained with continueWith, is returned only on API 26 or later
        // and when the incoming result equals 402. Otherwise the incoming task is returned
        // unchanged. Because && short-circuits, getResult is read only after the version check
        // passes.
        return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402 ? k_2.a(context, intent).continueWith(new u1.c_2(1), new f0_2(11)) : task;
    }

    @Override
    public final void a(com.my.target.q_2 response, com.my.target.m_2 error) {
        switch (this.kind) {
            // Kind 5 routes to o2_2. Every other kind goes to w2_2 with its own response type.
            case 5:
                o2_2.a((o2_2) this.target, (h3_2) this.extra, (s2_2) response, error);
                return;
            default:
                w2_2.b((w2_2) this.target, (d5_2) this.extra, (a3_2) response, error);
                return;
        }
    }

    @Override
    public final void onResult(callback.RequestResult requestResult) {
        String[] addresses = (String[]) this.target;
        Activity activity = (Activity) this.extra;
        // On success, the body's address_stone string is saved under appAddress2 in the default
        // shared preferences. apply() writes it asynchronously.
        if (requestResult.success) {
            try {
                // A missing key or non-object body throws here, and the catch below skips the
                // save.
                String address = requestResult.body.getString("address_stone");
                PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().putString("appAddress2", address).apply();
            } catch (Exception e) {
                // the stored address is left unchanged
            }
        } else {
            // Slot 0 is replaced in place, so whoever holds the same array sees the next value
            // from PrefsHelper.nextAddress. A new thread then retries with it.
            addresses[0] = PrefsHelper.nextAddress(addresses[0]);
            new Thread(new vn(addresses[0], activity, new com.applovin.exoplayer2.e0_2(14), 6)).start();
        }
    }

}
