/*
 * Defers one of two static ad calls by capturing their arguments. The chosen constructor fixes
 * kind, and run casts the shared fields back to that constructor's parameter types before making
 * the call.
 */
package app.task;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.impl.c_2;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.sdk.mediation.adapter.mintegral.MintegralAdapter;

public final class AdTask implements Runnable {
    public final int kind;
    public final Object ad;
    public final Object callback;
    public final String id;
    /**
     * A String for kind 0 and a SettableFuture for kind 1, which is why the field is typed Object.
     */
    public final Object extra;


    public AdTask(Ad ad, c_2 callback, String id, String extra) {
        this.kind = 0;
        this.ad = ad;
        this.callback = callback;
        this.id = id;
        this.extra = extra;
    }

    public AdTask(String id, MintegralAdapter adapter, FetchOptions fetchOptions, SettableFuture settableFuture) {
        this.kind = 1;
        // The adapter is stored in ad and is passed as the second argument when run makes the kind
        // 1 call.
        this.ad = adapter;
        this.callback = fetchOptions;
        this.id = id;
        this.extra = settableFuture;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                c_2.a((Ad) ad, (c_2) callback, id, (String) extra);
                break;
            default:
                MintegralAdapter.a(id, (MintegralAdapter) ad, (FetchOptions) callback, (SettableFuture) extra);
                break;



        }

    }
}
