/*
 * Wraps a delayed two-argument call as a Runnable: the code picks a case in run(), which casts the
 * target d and the argument e to the types that case expects and calls the matching method. Most
 * cases hand both objects to a static helper. The seek-map case holds inline logic: it stores a
 * seek map on a progressive media period, derives the duration and live flag, reports them to the
 * period's source and finishes preparation if it is still pending.
 */
package com.amazon.device.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.applovin.exoplayer2.b.g;
import com.applovin.exoplayer2.l.w_2;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.em;
import com.fyber.fairbid.u8_2;
import com.inmobi.media.m6_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.my.target.ea_2;
import com.my.target.p5_2;
import com.my.target.u5_2;

import extractor.SeekMap;

import util.Util;

import video.VideoEventListener;

import java.util.Map;

import source.ProgressiveMediaPeriod;
import source.ProgressiveMediaSource;

// Runs one deferred call on d and e, chosen by c.
public final class h_2 implements Runnable {

    public final Object e;
    public final Object d;
    public final int c;

    /**
     * code picks the call and the types target and arg2 need. The default branch serves every code
     * above 13 and below 0.
     */
    public h_2(int code, Object target, Object arg2) {
        this.c = code;
        this.d = target;
        this.e = arg2;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                DTBAdMRAIDBannerController.g((DTBAdMRAIDBannerController) this.d, (View) this.e);
                return;
            case 1:
                g.a_2.g((g.a_2) this.d, (String) this.e);
                return;
            case 2:
                com.applovin.exoplayer2.d.g.a_2.c((com.applovin.exoplayer2.d.g.a_2) this.d, (com.applovin.exoplayer2.d.g) this.e);
                return;
            case 3:
                w_2.a((w_2) this.d, (w_2.b_2) this.e);
                return;
            case 4:
                em.b((em) this.d, (SettableFuture) this.e);
                return;
            case 5:
                u8_2.a((u8_2) this.d, (Activity) this.e);
                return;
            case 6:
                com.google.android.exoplayer2.drm.e_2.a_2 entry = (com.google.android.exoplayer2.drm.e_2.a_2) this.d;
                ((com.google.android.exoplayer2.drm.e_2) this.e).z(entry.a, entry.b);
                return;
            case 7:
                ProgressiveMediaPeriod mediaPeriod = (ProgressiveMediaPeriod) this.d;
                SeekMap seekMap = (SeekMap) this.e;
                // -9223372036854775807L stands for an unset time
                mediaPeriod.seekMap = mediaPeriod.streamMetadata == null ? seekMap : new SeekMap.Unseekable(-9223372036854775807L);
                mediaPeriod.durationUs = seekMap.getDurationUs();
                boolean live = false;
                // The period counts as live when its content length is unknown and the seek map
                // has no duration. A live period gets dataType 7 and any other period gets 1.
                if (!mediaPeriod.lengthKnown && seekMap.getDurationUs() == -9223372036854775807L) {
                    live = true;
                }
                mediaPeriod.isLive = live;
                mediaPeriod.dataType = live ? 7 : 1;
                long durationUs = mediaPeriod.durationUs;
                boolean isSeekable = seekMap.isSeekable();
                boolean isLive = mediaPeriod.isLive;
                ((ProgressiveMediaSource) mediaPeriod.listener).onSourceInfoRefreshed(durationUs, isSeekable, isLive);
                // Preparation is attempted only while the period is unprepared. An already
                // prepared period just gets the refreshed source info.
                if (!mediaPeriod.prepared) {
                    mediaPeriod.maybeFinishPrepare();
                    return;
                }
                return;
            case 8:
                VideoEventListener.EventDispatcher dispatcher = (VideoEventListener.EventDispatcher) this.d;
                Exception exc = (Exception) this.e;
                // getClass() only makes a null dispatcher throw before its listener is called.
                dispatcher.getClass();
                int sdkInt = Util.SDK_INT;
                dispatcher.listener.onVideoCodecError(exc);
                return;
            case 9:
                com.inmobi.ads.controllers.e_2.s((com.inmobi.ads.controllers.e_2) this.d, (Map) this.e);
                return;
            case 10:
                m6_2.a((m6_2) this.d, (Context) this.e);
                return;
            case 11:
                LevelPlayNativeAd.b((LevelPlayNativeAd) this.d, (IronSourceError) this.e);
                return;
            case 12:
                ea_2.a((ea_2) this.d, (Context) this.e);
                return;
            case 13:
                p5_2.a((p5_2) this.d, (Context) this.e);
                return;
            default:
                u5_2.d_2.a((u5_2.d_2) this.d, (String) this.e);
                return;
        }
    }
}
