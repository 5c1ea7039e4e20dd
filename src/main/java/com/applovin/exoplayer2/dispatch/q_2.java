/*
 * Holds a kind and two objects for several callback interfaces. a builds one h_2.f_2 entry per
 * track of a group. apply checks whether any stored event belongs to a transport context. invoke
 * selects a listener call by kind.
 */
package com.applovin.exoplayer2.dispatch;

import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import fa.h_2;

import o8.c1_2;

import p9.m0_2;

import sb.f0_2;

public final class q_2
        implements com.applovin.exoplayer2.l.p_2.a_2, k8.n_2.a_2, ja.p_2.a_2, h_2.g.a_2 {

    public q_2(int kind, Object target, Object argument)
        {
            this.c = kind;
            this.d = target;
            this.e = argument;
        }

    public final int c;

    public final Object d;

    public final Object e;

    @Override
    public final sb.g0_2 a(int index, m0_2 group, int[] support) {
        h_2.c_2 parameters =(h_2.c_2)this.d;
        String value = (String) this.e;
        // These two static reads are not used later in the method.
        f0_2<Integer> ignoredField = h_2.j;
        sb.s_2.b_2 ignoredConstant = sb.s_2.d;
        sb.s_2.a_2 builder = new sb.s_2.a_2();
        for (int trackIndex = 0; trackIndex < group.c; trackIndex++) {
            builder.c(new h_2.f_2(index, group, trackIndex, parameters, support[trackIndex], value));
        }
        return builder.e();
    }

    @Override
    public final Object apply(Object input) {
        k8.n_2 store = (k8.n_2)this.d;
        d8.s_2 transportContext = (d8.s_2) this.e;
        SQLiteDatabase database = (SQLiteDatabase) input;
        // With no context row it returns FALSE without querying. Otherwise LIMIT 1 ends the scan
        // at the first event for that context id, and k8.n_2.m maps the cursor using the i0_2
        // instance.
        Long contextId = k8.n_2.i(database, transportContext);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        return k8.n_2.m(store.h().rawQuery
                        ("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{contextId.toString()}),
                new com.applovin.exoplayer2.i0_2(4));
    }

    @Override
    public final void invoke(Object listener) {
        int kind = c;
        Object argument = e;
        Object target = d;
        // Kind 0 calls a_2.E with argument as a String, and kind 1 calls a_2.j0. Kind 3 calls j0
        // on the listener, and kind 4 reports argument as a player error. Any other kind,
        // including 2, passes the counters to a and then calls m.
        switch (kind) {
            case 0:
                a_2.E((b_2.a_2)target, (String)argument, (b_2)listener);
                return;
            case 1:

                a_2.j0((b_2.a_2)target,
                        (com.applovin.exoplayer2.c.e_2)argument,
                        (b_2)listener);
                return;
            case 3:

                ((p8.b_2)listener).j0();
                return;
            case 4:

                    c1_2 error =(c1_2) argument;
                    ((p8.b_2)listener).onPlayerError(error);
                    return;
            default:

                    s8.e_2 counters =
                            (s8.e_2)argument;
                    p8.b_2 analyticsListener = (p8.b_2)listener;
                    analyticsListener.a(counters);
                    analyticsListener.m();
                    return;
        }

    }
}
