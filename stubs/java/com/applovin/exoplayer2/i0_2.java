// Stand-in for a bundled lambda group; kind 4 is the event store's cursor check: whether the
// query found a row.
package com.applovin.exoplayer2;

import android.database.Cursor;

public final class i0_2 implements k8.n_2.a_2 {
    public i0_2(int kind) {
    }

    @Override
    public Object apply(Object input) {
        return ((Cursor) input).moveToNext();
    }
}
