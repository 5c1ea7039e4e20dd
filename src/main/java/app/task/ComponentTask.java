/*
 * Wraps a deferred three-argument call chosen by kind. Two constructors fix kind at 7 and 6 for
 * their own argument shapes. The four-argument constructor accepts any kind and relies on the
 * caller to supply matching types. The typed constructors put the String in third and the Context
 * in second, which is the order their cases in run read them.
 */
package app.task;

import android.app.Activity;
import android.content.Context;

import app.appdata.AppDataListener;
import app.appdata.AppDataLoader;
import app.executors.DelegatingScheduledExecutor;
import app.executors.ScheduledFutureWrapper;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.fyber.fairbid.ads.banner.internal.BannerView;
import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.nd_2;
import com.fyber.fairbid.nk;
import com.fyber.fairbid.sdk.mediation.adapter.meta.MetaAdapter;
import com.my.target.m6_2;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.x9_2;

import engine.EngineBridge;

import request.RequestQueue;

import source.SourceItem;
import source.SourceList;

import tasks.SwitchTask;

public final class ComponentTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;


    /**
     * The token goes into third and the context into second, matching the order case 7 passes them
     * on.
     */
    public ComponentTask(x9_2 target, String token, Context context) {
        this.kind = 7;
        this.first = target;
        this.third = token;
        this.second = context;
    }

    public ComponentTask(String rawUrl, NativeBanner nativeBanner, Context ctx) {
        this.kind = 6;
        this.third = rawUrl;
        this.first = nativeBanner;
        this.second = ctx;
    }

    /**
     * Assigns by field name, so third is passed last here even though it is declared before
     * second.
     */
    public ComponentTask( Object first, Object second, Object third ,int type) {
        this.kind = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                com.chartboost.sdk.impl.d_2.a((AdCallback) first, (Ad) second, (String) third);
                break;
            case 1:
                BannerView.a((BannerView) first, (BannerWrapper) second, (AdDisplay) third);
                break;
            case 2:
                nk.a((nk) first, (Activity) second, (SettableFuture) third);
                break;
            case 3:
                MetaAdapter.a((FetchOptions) first, (nd_2) second, (SettableFuture) third);
                break;
            case 4: {
                // Kind 4 converts the source entry into an item before handing it and the request
                // callback to the bridge's delegate.
                EngineBridge bridge = (EngineBridge) first;
                SourceList.Entry entry = (SourceList.Entry) second;
                RequestQueue.Callback callback = (RequestQueue.Callback) third;
                SourceItem item = entry.toItem();
                bridge.delegate.deliver(item, callback);
                break;
            }
            case 5: {
                // Kind 5 wraps the runnable and its completer in a SwitchTask of kind 8 and gives
                // that to the scheduler's delegate executor, so that executor decides where the
                // work runs.
                DelegatingScheduledExecutor scheduler = (DelegatingScheduledExecutor) first;
                Runnable runnable = (Runnable) second;
                ScheduledFutureWrapper.Completer completer = (ScheduledFutureWrapper.Completer) third;
                SwitchTask task = new SwitchTask(8, runnable, completer);
                scheduler.delegate.execute(task);
                break;
            }
            case 6:
                m6_2.a((String) third, (NativeBanner) first, (Context) second);
                break;
            case 7:
                x9_2.b((x9_2) first, (String) third, (Context) second);
                break;
            // Handles kind 8 and any other unmatched value. first is cast to Activity and an empty
            // string is passed as the third argument.
            default:
                AppDataLoader.fetchFromRandomServer((Activity) first, (Context) second, "", (AppDataListener) third);
                break;
        }

    }
}
