// Stand-in for FairBid's rewarded API: no network, so no fill unless a test calls fillForTest; callbacks come later on the main looper.
package com.fyber.fairbid.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.HashMap;
import java.util.Map;

public class Rewarded {
    private static final Map<String, Double> fills = new HashMap<>();
    private static RewardedListener listener;

    public static void fillForTest(String placementId, double netPayout) {
        fills.put(placementId, netPayout);
    }

    public static void setRewardedListener(RewardedListener rewardedListener) {
        listener = rewardedListener;
    }

    public static void enableAutoRequesting(String placementId) {
    }

    public static void disableAutoRequesting(String placementId) {
    }

    /**
     * FairBid fetches an ad here; this stub only checks fillForTest entries and answers later on
     * the main looper.
     */
    public static void request(String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (isAvailable(placementId)) {
                listener.onAvailable(placementId);
            } else {
                listener.onUnavailable(placementId);
            }
        });
    }

    public static boolean isAvailable(String placementId) {
        return fills.containsKey(placementId);
    }

    public static ImpressionData getImpressionData(String placementId) {
        Double netPayout = fills.get(placementId);
        return netPayout == null ? null : new ImpressionData(netPayout);
    }

    /**
     * No ad is displayed: a filled placement is consumed and at once gets onShow, a rewarded
     * onCompletion, then onHide.
     */
    public static void show(String placementId, Activity activity) {
        ImpressionData data = getImpressionData(placementId);
        fills.remove(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (data == null) {
                listener.onShowFailure(placementId, null);
            } else {
                listener.onShow(placementId, data);
                listener.onCompletion(placementId, true);
                listener.onHide(placementId);
            }
        });
    }

    public static void a(int placementId) {
    }

    public static void a(ShowOptions options, int placementId) {
    }

    public static void a(LossNotificationReason reason, int placementId) {
    }
}
