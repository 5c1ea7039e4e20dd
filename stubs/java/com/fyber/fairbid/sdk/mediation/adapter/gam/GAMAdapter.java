// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid.sdk.mediation.adapter.gam;

public class GAMAdapter {
    public static void b(GAMAdapter adapter) {
    }
}
