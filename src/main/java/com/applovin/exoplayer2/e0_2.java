package com.applovin.exoplayer2;

import callback.RequestResult;
import callback.ResultCallback;

import com.applovin.exoplayer2.a.w_2;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Merged lambda group of listeners. Kind 13: consent update failure, a no-op; kind 14: the result
 * of the retried API-address request, stored as the first request's is (a failure ends there).
 */
public final class e0_2 implements ResultCallback, ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final int kind;

    public e0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(RequestResult result) {
        if (result.success) new w_2(7, null, null).onResult(result);
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
    }
}
