// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.ia_2;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.request.MediationRequest;

import function.Action;
import kf.k_2;

public class MediationManager {
    public static Object a(MediationRequest request, MediationManager manager, Constants.AdType type, int placementId) {
        return null;
    }

    public static void a(MediationManager manager, k_2 placement, ia_2 result, Throwable error) {
    }

    public static void b(Action action) {
    }
}
