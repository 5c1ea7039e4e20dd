// Stand-in for the BidMachine SDK entry point: init calls back on the main looper; no network, so a load fills only for a placement a test passed to fillForTest.
package io.bidmachine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class BidMachine {
    static final Map<String, Double> fills = new HashMap<>();
    private static boolean initialized;

    public static void fillForTest(String placementId, double price) {
        fills.put(placementId, price);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Context context, String sourceId, InitializationCallback callback) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(callback::onInitialized);
    }
}
