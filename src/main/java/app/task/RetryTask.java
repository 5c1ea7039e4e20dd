/*
 * Defers either an ad callback or one upload attempt. For an upload, run first has the uploader's
 * guard run a step on its event store, then checks connectivity. When offline, it records a
 * deferred upload and returns; when online, it uploads directly. A SyncException reschedules the
 * upload with the retry count raised by one, and onFinish runs in every outcome.
 */
package app.task;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.applovin.exoplayer2.m.p_2;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;

import java.util.Objects;

import k8.n_2;

import sync.SyncException;
import l8.b_2;

import d8.s_2;

import upload.DeferredUpload;
import j8.i_2;

public final class RetryTask implements Runnable {
    public final int kind;
    public final Object ad;
    public final Object onFinish;
    public final int retryCount;
    public final Object callback;

    /**
     * The fields are reused: ad holds the callback, callback holds the Ad, onFinish holds the id,
     * and retryCount holds the final int argument.
     */
    public RetryTask(AdCallback debounceCallback, Ad ad, String id, int tooManyConnectionsRetryDelayMillis) {
        this.kind = 0;
        this.ad = debounceCallback;
        this.callback = ad;
        this.onFinish = id;
        this.retryCount = tooManyConnectionsRetryDelayMillis;
    }

    public RetryTask(i_2 uploader, s_2 transportContext, int retryCount, Runnable onFinish) {
        this.kind = 1;
        this.ad = uploader;
        this.callback = transportContext;
        this.retryCount = retryCount;
        this.onFinish = onFinish;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                com.chartboost.sdk.impl.d_2.a((AdCallback) ad, (Ad) callback, (String) onFinish, retryCount);
                break;
            default:
                i_2 uploader = (i_2) ad;
                s_2 transportContext = (s_2) callback;
                Runnable onFinish = (Runnable) this.onFinish;
                final b_2 guard = uploader.guard;
                try {
                    n_2 eventStore = uploader.c;
                    // If the uploader has no event store, this throws a NullPointerException
                    // before the guard runs. That exception is not caught below, but onFinish
                    // still runs.
                    Objects.requireNonNull(eventStore);
                    guard.runCritical(new p_2(eventStore,2));

                    ConnectivityManager cm = (ConnectivityManager) uploader.context.getSystemService(Context.CONNECTIVITY_SERVICE);

                    final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    boolean connected = networkInfo != null && networkInfo.isConnected();
                    // When offline, the attempt is deferred with the retry count unchanged. The
                    // return still passes through finally, so onFinish runs.
                    if (!connected) {
                        guard.runCritical(new DeferredUpload(uploader,transportContext,retryCount));

                        return;
                    }
                    uploader.upload(transportContext,retryCount);
                } catch (SyncException e) {
                    uploader.scheduler.schedule(transportContext,retryCount + 1);
                } finally {
                    onFinish.run();
                }
                break;
        }

    }
}
