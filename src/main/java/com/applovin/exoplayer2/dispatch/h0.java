/*
 * Serves as either a database step or a player event callback, depending on which method is
 * called, with a type code picking the branch in apply.
 */
package com.applovin.exoplayer2.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.h.j_2;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.o8_2;

public final class h0 implements com.applovin.exoplayer2.l.p_2.a_2, o8_2, k8.n_2.a_2 {
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    public h0(Object target, Object arg, Object arg2, int type) {
        this.c = type;
        this.d = target;
        this.e = arg;
        this.f = arg2;
    }

    @Override
    public Object apply(Object db) {
        switch (c) {
            // Code 1 treats the input as an Integer, not a database, and hands it to the mediation
            // manager with the captured request and ad type.
            case 1:
                return MediationManager.a((MediationRequest) d, (MediationManager) e, (Constants.AdType) f, ((Integer) db).intValue());
            default:
                break;
        }
        // Any other code expects d to be the event store and e and f to be SQL strings; e runs as
        // an update before f is queried, so the query sees the update's effects.
        k8.n_2 store = (k8.n_2) d;
        String updateSql = (String) e;
        String querySql = (String) f;
        SQLiteDatabase database = (SQLiteDatabase) db;
        database.compileStatement(updateSql).execute();
        Cursor cursor = database.rawQuery(querySql, null);
        try {
            // Report every event that has run out of retries as dropped
            while (cursor.moveToNext()) {
                store.e(cursor.getInt(0), g8.c_2.a_2.MAX_RETRIES_REACHED, cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        // This runs after the report loop, so the rows the query returned are reported before any
        // row with 16 or more attempts is removed.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public void invoke(Object value) {
        a_2.J((b_2.a_2) d, (j_2) e, (com.applovin.exoplayer2.h.m_2) f, (b_2) value);
    }
}
