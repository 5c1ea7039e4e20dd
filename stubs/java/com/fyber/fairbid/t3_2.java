// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

import com.fyber.fairbid.common.lifecycle.FetchResult;

public class t3_2 {
    public static void c(t3_2 fetcher, FetchResult result, Throwable error) {
    }
}
