/*
 * An adapter that implements eight callback interfaces and forwards each callback to a method on
 * the wrapped target object. The constructor stores the target and a kind code. Only onComplete
 * and invoke read kind to pick between two paths; every other method ignores it and casts target
 * to the single type it expects. A caller must pair each kind with a target of the matching
 * runtime type, or the cast throws ClassCastException when the callback fires.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.webkit.WebView;

import com.fyber.fairbid.ads.Banner;
import com.fyber.fairbid.ads.LossNotificationReason;
import com.fyber.fairbid.ads.banner.internal.BannerView;
import com.fyber.fairbid.b3_2;
import com.fyber.fairbid.c7_2;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.r5_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.my.target.common.MyTargetActivity;
import com.my.target.va_2;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import j2.d_2;

import java.util.concurrent.ExecutorService;

import o8.d1_2;
import o8.f1_2;

public final class u0_2 implements com.applovin.exoplayer2.l.p_2.a_2, r5_2, SettableFuture.Listener, ja.p_2.a_2,
        u8.a_2.d_2, Continuation, va_2.d_2, j2.g.b_2 {

    // Selects which of the wrapped callbacks this instance forwards to.
    public final int kind;
    /**
     * Every callback casts this object and delegates to it, so its type must match the interface
     * method that will actually be called.
     */
    public final Object target;

    public u0_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        ((MyTargetActivity) this.target).finish();
    }

    @Override
    public final void accept(Object value) {
        Banner.a((LossNotificationReason) this.target, (Integer) value);
    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        // Kind 2 goes to the BannerView handler. Every other kind value, not just one, falls
        // through to the c7_2 path.
        switch (this.kind) {
            case 2:
                BannerView.a((BannerView) this.target, (Void) result, error);
                return;
            default:
                c7_2.a((c7_2) this.target, (b3_2) result, error);
                return;
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 forwards to a_2.q. Any other kind treats target as a d1_2 and reports its g flag.
        switch (this.kind) {
            case 0:
                a_2.q((b_2.a_2) this.target, (b_2) listener);
                return;
            default:
                d1_2 playbackInfo = (d1_2) this.target;
                f1_2.c_2 eventListener = (f1_2.c_2) listener;
                int ignored = o8.b0_2.g0;
                // Both loading callbacks receive the same flag in this order, so a listener that
                // implements either one sees the change.
                eventListener.onLoadingChanged(playbackInfo.g);
                eventListener.onIsLoadingChanged(playbackInfo.g);
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executor = hc.r0_2.a;
        // A successful task copies its result into the completion source, and a failed task passes
        // on its exception. A task with neither, such as a cancelled one with no exception, leaves
        // the source uncompleted. The return value is always null.
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.setException(task.getException());
        }
        return null;
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        u8.p_2 streamMetadata = (u8.p_2) this.target;
        // The raw index is timeUs times e divided by one million, using integer division. For
        // example, timeUs 500000 and e 44100 give 22050. That value goes to ja.j0.j with bounds 0
        // and j minus 1.
        return ja.j0.j((timeUs * streamMetadata.e) / 1000000L, 0L, streamMetadata.j - 1L);
    }

    @Override
    public final void a(WebView webView, d_2 message, Uri origin, boolean mainFrame, k2.n_2 reply) {
        ((WebViewBridgeInterface) this.target).onHandleInvocation(webView, message, origin, mainFrame, reply);
    }

}
