// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

import com.fyber.fairbid.common.lifecycle.FetchResult;

public class jm {
    public static void a(km source, jm event, FetchResult result, Throwable error) {
    }
}
