/*
 * Delivers one deferred callback chosen by kind, with first and second holding that call's two
 * arguments. The constructor accepts any int and untyped objects, so the caller must pair each
 * kind with the argument types its case casts to. Otherwise run fails with a ClassCastException.
 * Kinds above 10, and negative kinds, fall to the default branch.
 */
package app.task;

import android.widget.RelativeLayout;

import audio.AudioListener;

import checks.Guards;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.a7_2;
import com.chartboost.sdk.impl.o1_2;
import com.inmobi.media.c5_2;
import com.inmobi.media.d2_2;
import com.inmobi.media.f2_2;
import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;
import com.ogury.ed.internal.du;
import com.ogury.ed.internal.nq;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import decoder.DecoderStats;

import net.pubnative.lite.sdk.analytics.ReportingController;
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;
import net.pubnative.lite.sdk.utils.PNBitmapDownloader;

import playback.PlaybackSettings;

import video.VideoListener;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;


    /**
     * Nothing checks that first and second match kind. A mismatch shows up only when run casts
     * them.
     */
    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind){

            case 0:
                a7_2.b((InterstitialCallback) first, (Interstitial) second);
                break;



            case 1:
                o1_2.c((BannerCallback) first, (Banner) second);
                break;


            case 2: {
                AudioListener.Dispatcher dispatcher = (AudioListener.Dispatcher) first;
                // Kind 2 forwards the Exception to the listener held by the audio dispatcher.
                Exception error = (Exception) second;
                dispatcher.listener.onError(error);
                break;
            }


            case 3: {
                // Kind 3 passes first to Guards.verify and reads PlaybackSettings.flags, then
                // throws, so run does not return normally for this kind.
                Guards.verify(first);
                int settingsFlags = PlaybackSettings.flags;
                throw null;
            }

            case 4: {
                VideoListener.Dispatcher dispatcher = (VideoListener.Dispatcher) first;
                DecoderStats stats = (DecoderStats) second;
                // 等待统计数据同步完成
                synchronized (stats) {
                }
                // The empty synchronized block above means onStats is called only after any thread
                // holding the lock on stats releases it. The call also sees the writes made under
                // that lock.
                VideoListener listener = dispatcher.listener;
                listener.onStats(stats);
                break;
            }

            // Kinds 5 to 10 each pass first and second straight to one static method, cast to that
            // method's parameter types.
            case 5:
                com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) first, (RelativeLayout) second);
                break;

            case 6:
                f2_2.a((d2_2) first, (c5_2) second);
                break;

            case 7:
                com.my.tracker.obfuscated.e_2.b((MyTracker.AttributionListener) first, (MyTrackerAttribution) second);
                break;

            case 8:
                du.c((du) first,(nq) second);
                break;

            case 9:
                BiddingBaseManager.b((BiddingBaseManager) first, (String) second);
                break;

            case 10:
                ReportingController.a((ReportingController) first, (ReportingTracker) second);
                break;

            // Every kind not matched above, including negative ones, is routed here.
            default:
                PNBitmapDownloader.b((PNBitmapDownloader) first, (Exception) second);
                break;

        }
    }
}
