// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Constants;

import java.util.Set;

public class k6_2 {
    public static void a(k6_2 tracker, AdDisplay display, DisplayResult result, Throwable error) {
    }

    public static void a(k6_2 tracker, Set formats, Constants.AdType type, Boolean value, Throwable error) {
    }
}
