/*
 * Captures one object and a type code and adapts them to several listener interfaces. Only invoke
 * branches on the code; each other callback casts the captured object to the single type it
 * expects.
 */
package com.applovin.exoplayer2.dispatch;

import android.util.Log;
import android.view.Display;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.fyber.fairbid.ads.LossNotificationReason;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.r5_2;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.r6_2;

import ka.i_2;

import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import o8.d1_2;
import o8.f1_2;

public final class g0_2 implements com.applovin.exoplayer2.l.p_2.a_2, r5_2, ja.p_2.a_2, i_2.b_2.a_2, zc.a_2.a_3,
        com.my.target.l.b_2, CloseButtonListener {
    public final int c;
    public final Object d;

    public g0_2(Object target, int type) {
        this.c = type;
        this.d = target;
    }

    @Override
    public void a(com.my.target.q_2 ad, com.my.target.m_2 error) {
        NativeBannerAd.a((NativeBannerAd) d, (r6_2) ad, error);
    }

    @Override
    public void accept(Object value) {
        Rewarded.a((LossNotificationReason) d, ((Integer) value).intValue());
    }

    /**
     * Calls a() on the object the provider returns before logging, so that call happens whether or
     * not the message is written.
     */
    @Override
    public void b(zc.b_2 value) {
        ((id.a_2) value.get()).a();
        // The message is written only when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    /**
     * At 60 Hz, k = (long) (1E09 / 60) = 16666666 and l = 16666666 * 80 / 100 = 13333332 after
     * long division.
     */
    public void c(Display display) {
        i_2 helper = (i_2) d;
        if (display != null) {
            // Frame period in nanoseconds, with the vsync offset at 80% of it
            helper.l = (helper.k = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            // Without a display both fields get the same fixed value, so neither keeps a figure
            // from an earlier display.
            ja.q_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            helper.k = -9223372036854775807L;
            helper.l = -9223372036854775807L;
        }
    }

    @Override
    public void invoke(Object value) {
        switch (c) {
            case 0:
                a_2.p((b_2.a_2) d, (b_2) value);
                break;
            // Reads the error from the captured playback info and reports it to the listener
            // passed in.
            case 2: {
                d1_2 playbackInfo = (d1_2) d;
                f1_2.c_2 listener = (f1_2.c_2) value;
                int playerConstant = o8.b0_2.g0;
                listener.onPlayerErrorChanged(playbackInfo.f);
                break;
            }
            // Code 1, and any code other than 0 and 2, calls onSeekProcessed on the listener.
            default:
                ((p8.b_2) value).onSeekProcessed();
                break;
        }
    }

    @Override
    public void onCloseButtonVisible() {
        VastRewardedActivity.c((VastRewardedActivity) d);
    }
}
