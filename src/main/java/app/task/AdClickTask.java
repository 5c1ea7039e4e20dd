/*
 * Captures the arguments of one of two static calls in a Runnable so that the call can run later
 * on another thread or queue. Each constructor fixes kind, and run uses kind to pick the branch.
 * The Object fields mean different things for each kind, so each is cast back to the type its
 * constructor accepted.
 */
package app.task;

import android.app.Activity;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.ClickError;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.sdk.mediation.adapter.admob.AdMobAdapter;

public final class AdClickTask implements Runnable {
    public final int kind;
    /**
     * Holds the Ad for kind 0 and the Activity for kind 1.
     */
    public final Object ad;
    public final Object callback;
    /**
     * Holds the d_2 instance for kind 0 and the SettableFuture for kind 1.
     */
    public final Object listener;
    /**
     * Holds the ClickError for kind 0 and the AdMobAdapter for kind 1.
     */
    public final Object error;
    public final String id;


    public AdClickTask(Ad ad, AdCallback adCallback, String id, ClickError error, com.chartboost.sdk.impl.d_2 errorDebounce) {
        this.kind = 0;
        this.ad = ad;
        this.callback = adCallback;
        this.id = id;
        this.error = error;
        this.listener = errorDebounce;
    }

    public AdClickTask(String id, Activity activity, FetchOptions fetchOptions, AdMobAdapter adMobAdapter, SettableFuture settableFuture) {
        this.kind = 1;
        this.id = id;
        this.ad = activity;
        this.callback = fetchOptions;
        this.error = adMobAdapter;
        this.listener = settableFuture;
    }

    @Override
    public void run() {

        switch (kind) {
            case 0:
                com.chartboost.sdk.impl.d_2.a((Ad) ad, (AdCallback) callback, id, (ClickError) error, (com.chartboost.sdk.impl.d_2) listener);
                break;
            // Every kind other than 0 takes this branch. Only the second constructor produces kind
            // 1.
            default:
                AdMobAdapter.a(id, (Activity) ad, (FetchOptions) callback, (AdMobAdapter) error,(SettableFuture) listener );
                break;



        }
    }
}
