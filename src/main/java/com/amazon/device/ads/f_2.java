/*
 * Wraps a delayed two-argument call as a Runnable. The constructor stores a selector, a target d
 * and a second argument e, and run() switches on the selector, casts both objects and calls the
 * matching method. Codes 0 to 16 have their own cases, and anything else reaches the default. Most
 * cases pass d and e to a static helper. A few carry inline logic, chiefly the player branch,
 * which folds a playback-info update into the player's pending state and applies it once the
 * acknowledgement count reaches zero.
 */
package com.amazon.device.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.executors.ScheduledFutureWrapper;

import com.applovin.exoplayer2.d.g;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.concurrency.a_2;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.e9_2;
import com.fyber.fairbid.em;
import com.fyber.fairbid.m2_2;
import com.fyber.fairbid.yg_2;
import com.inmobi.ads.AdMetaInfo;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.my.target.z4_2;
import com.vungle.ads.w_2;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import messaging.IntentHandler;

import offline.DownloadService;

import player.PlayerImpl;
import player.PlaybackInfo;
import player.PlayerInternal;
import player.PlaylistTimeline;
import player.Timeline;

import source.MediaPeriodId;

import util.Assertions;

import org.json.JSONObject;

// Runs one deferred call on d and e, chosen by c.
public final class f_2 implements Runnable {

    /**
     * This is the second argument, and like d its expected type depends on c.
     */
    public final Object e;
    public final Object d;
    public final int c;

    /**
     * The selector comes first here, unlike the one-argument dispatch classes, which take the
     * target first.
     */
    public f_2(int selector, Object target, Object arg2) {
        this.c = selector;
        this.d = target;
        this.e = arg2;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                DTBAdMRAIDBannerController.e((DTBAdMRAIDBannerController) this.d, (Map) this.e);
                return;
            case 1:
                g.a_2.d((g.a_2) this.d, (g) this.e);
                return;
            case 2:
                com.applovin.exoplayer2.m.n_2.a_2.a((com.applovin.exoplayer2.m.n_2.a_2) this.d, (Exception) this.e);
                return;
            case 3:
                a_2.a((SettableFuture) this.d, (SettableFuture) this.e);
                return;
            case 4:
                e9_2.a((SettableFuture) this.d, (Callable) this.e);
                return;
            case 5:
                em.a((em) this.d, (AdDisplay) this.e);
                return;
            case 6:
                m2_2.a((m2_2) this.d, (AdDisplay) this.e);
                return;
            case 7:
                yg_2.a((PAGRewardedAd) this.d, (Activity) this.e);
                return;
            case 8:
                PlayerImpl player = (PlayerImpl) this.d;
                PlayerInternal.PlaybackInfoUpdate update = (PlayerInternal.PlaybackInfoUpdate) this.e;
                // Each update pays off some acknowledgements; the playback info is applied only
                // once the count reaches 0. For example, 3 pending minus 2 leaves 1, and nothing
                // is applied yet.
                player.pendingOperationAcks -= update.operationAcks;
                // A reported discontinuity stays in the pending fields until the counter reaches
                // 0. One raised by an early update therefore survives later updates that report
                // none, while a later one overwrites the reason.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                // The play-when-ready reason is replaced only when the update carries one.
                // Otherwise the previous pending reason is used when the info is applied.
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                if (player.pendingOperationAcks == 0) {
                    Timeline newTimeline = update.playbackInfo.timeline;
                    // When the timeline goes from non-empty to empty, the masking window index is
                    // reset to -1 and its position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        // The new timeline must be a PlaylistTimeline holding one child timeline
                        // per source holder. checkState rejects a count mismatch, and each holder
                        // then receives the child at its own index.
                        List timelines = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                        Assertions.checkState(timelines.size() == player.sourceHolders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((PlayerImpl.SourceHolder) player.sourceHolders.get(i)).timeline = (Timeline) timelines.get(i);
                        }
                    }
                    // -9223372036854775807L stands for an unset time
                    long discontinuityWindowStartPositionUs = -9223372036854775807L;
                    boolean positionDiscontinuity = false;
                    if (player.pendingDiscontinuity) {
                        // A discontinuity counts as real only if the period changed or its start
                        // position differs from the current playback position. For example, the
                        // same period with a current position of 5,000,000 and a start of
                        // 5,000,000 gives false.
                        boolean changed = !update.playbackInfo.periodId.equals(player.playbackInfo.periodId)
                                || update.playbackInfo.discontinuityStartPositionUs != player.playbackInfo.positionUs;
                        if (changed) {
                            // For a non-ad period in a non-empty timeline, the period's offset in
                            // its window is added: a start of 2,000,000 plus a positionInWindowUs
                            // of 500,000 gives 2,500,000. Ads and empty timelines use the start
                            // position as it is.
                            if (!newTimeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                PlaybackInfo playbackInfo = update.playbackInfo;
                                MediaPeriodId periodId = playbackInfo.periodId;
                                long startPositionUs = playbackInfo.discontinuityStartPositionUs;
                                Object periodUid = periodId.periodUid;
                                Timeline.Period period = player.period;
                                // Fills the player's shared period object in place, so its
                                // positionInWindowUs is read straight after.
                                newTimeline.getPeriodByUid(periodUid, period);
                                discontinuityWindowStartPositionUs = startPositionUs + period.positionInWindowUs;
                            } else {
                                discontinuityWindowStartPositionUs = update.playbackInfo.discontinuityStartPositionUs;
                            }
                        }
                        positionDiscontinuity = changed;
                    }
                    // Cleared whether or not the discontinuity turned out to be real, so it is not
                    // reported again with the next update.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo(update.playbackInfo, 1, player.pendingPlayWhenReadyChangeReason, false,
                            positionDiscontinuity, player.pendingDiscontinuityReason, discontinuityWindowStartPositionUs, -1);
                    return;
                }
                // Acknowledgements are still outstanding, so this update's playback info is
                // dropped and only the pending fields above are kept.
                return;
            case 9:
                com.google.android.exoplayer2.drm.e_2.a_2 entry = (com.google.android.exoplayer2.drm.e_2.a_2) this.d;
                ((com.google.android.exoplayer2.drm.e_2) this.e).u(entry.a, entry.b);
                return;
            case 10:
                DownloadService.ManagerHelper helper = (DownloadService.ManagerHelper) this.d;
                ((DownloadService) this.e).notifyDownloads(helper.downloadManager.downloads);
                return;
            case 11:
                Runnable runnable = (Runnable) this.d;
                ScheduledFutureWrapper.Completer completer = (ScheduledFutureWrapper.Completer) this.e;
                // The wrapper's result is set only after the task returns normally. An Exception
                // from the task goes to setException instead, and run() itself returns normally.
                try {
                    runnable.run();
                    ((ScheduledFutureWrapper.CompleterImpl) completer).wrapper.setResult(null);
                    return;
                } catch (Exception e) {
                    ((ScheduledFutureWrapper.CompleterImpl) completer).wrapper.setException(e);
                    return;
                }
            case 12:
                IntentHandler handler = (IntentHandler) this.d;
                Intent intent = (Intent) this.e;
                // getClass() only makes a null handler throw. The intent is then processed by a
                // static method that does not use the handler instance.
                handler.getClass();
                IntentHandler.handle(intent);
                return;
            case 13:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) this.d, (JSONObject) this.e);
                return;
            case 14:
                com.inmobi.ads.controllers.c_2.A((com.inmobi.ads.controllers.c_2) this.d, (AdMetaInfo) this.e);
                return;
            case 15:
                LevelPlayNativeAd.c((LevelPlayNativeAd) this.d, (AdInfo) this.e);
                return;
            case 16:
                z4_2.a((z4_2) this.d, (Context) this.e);
                return;
            default:
                com.vungle.ads.internal.f_2 vungleTarget = (com.vungle.ads.internal.f_2) this.d;
                // The default reverses the order, passing e first and d second.
                com.vungle.ads.internal.f_2.b((w_2) this.e, vungleTarget);
                return;
        }
    }
}
