// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid.mediation.adapter;

import com.fyber.fairbid.mediation.abstr.NetworkAdapter;

public class AdapterPool {
    public static void a(AdapterPool pool, NetworkAdapter adapter, Boolean value, Throwable error) {
    }

    public static void b(AdapterPool pool, Boolean value, Throwable error) {
    }
}
