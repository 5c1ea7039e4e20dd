package com.applovin.exoplayer2;

import callback.RequestResult;
import callback.ResultCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Merged lambda group of no-op listeners. Kind 13: consent update failure; kind 14: a request
 * result nobody waits for.
 */
public final class e0_2 implements ResultCallback, ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final int kind;

    public e0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(RequestResult result) {
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
    }
}
