/*
 * Carries a deferred two-argument call selected by kind. The calls cover ad callbacks, job
 * completion, audio listener messages and audio track release. Most cases cast first and extra and
 * forward them to one static method. Kinds 3, 4 and 5 do their own work inline.
 */
package app.task;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.media.AudioTrack;

import audio.AudioListener;
import audio.AudioOutput;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.m9_2;
import com.fyber.fairbid.t8_2;
import com.fyber.fairbid.ug_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.a_2$e;
import com.inmobi.media.p7;
import com.ironsource.dc_2;
import com.vungle.ads.internal.load.c_2;

import util.Signal;

public final class ExtraTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object extra;

    public ExtraTask(int kind, Object first, Object extra) {
        this.kind = kind;
        this.first = first;
        this.extra = extra;
    }


    @Override
    public void run() {
        switch (kind){

            case 0:
                m9_2.a((RewardedCallback) first, (Rewarded) extra);
                break;

            case 1:
                t8_2.a((t8_2) first,(Activity) extra);
                break;

            case 2:
                ug_2.a((PAGInterstitialAd) first, (Activity) extra);
                break;
            case 3:
                JobService service = (JobInfoSchedulerService) first;
                JobParameters jobParameters = (JobParameters) extra;
                // Passing false tells the job scheduler that this job does not need to be
                // rescheduled.
                service.jobFinished(jobParameters,false);
                break;

            case 4:
                AudioListener.Dispatcher handler = (AudioListener.Dispatcher) first;
                String message = (String) extra;
                handler.listener.onMessage(message);
                break;


            case 5:
                final AudioTrack audioTrack = (AudioTrack) first;
                final Signal audioResource = (Signal) extra;
                // Flush and release sit inside try so that the finally block always opens the
                // signal and updates the shared counter, even when release throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    audioResource.open();
                    // pendingReleaseCount is shared across tasks, and the lock makes the decrement
                    // and the zero check one step. When the count drops from 1 to 0, the shared
                    // release executor is shut down and set to null.
                    synchronized (AudioOutput.releaseLock) {
                        if (--AudioOutput.pendingReleaseCount == 0) {
                            AudioOutput.releaseExecutor.shutdown();
                            AudioOutput.releaseExecutor = null;
                        }
                    }
                }
                break;
            case 6:
                a_2$e.a((p7) first, (com.inmobi.ads.controllers.a_2) extra);
                break;

            case 7:
                com.inmobi.ads.controllers.d_2.C((com.inmobi.ads.controllers.d_2) first,(AdMetaInfo) extra);
                break;

            case 8:
                com.inmobi.ads.controllers.e_2.m((com.inmobi.ads.controllers.e_2) first,(String) extra);
                break;

            case 9:
                dc_2.c((dc_2) first,(String) extra);
                break;

            // Any kind above 9 or below 0 lands here.
            default:
                c_2.a((c_2) first,(com.vungle.ads.internal.load.a_2) extra);
                break;
        }
    }
}
