// Stand-in for the UMP consent information (shrunk name): no consent server, so an update answers
// success later on the main looper and consent is then not required; the outcome is stored.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;

import qb.d_2;

public class zzj implements ConsentInformation {
    private final SharedPreferences store;

    zzj(SharedPreferences store) {
        this.store = store;
    }

    public boolean canRequestAds() {
        return store.getBoolean("updated", false);
    }

    public void requestConsentInfoUpdate(Activity activity, d_2 params, ConsentInformation.OnConsentInfoUpdateSuccessListener successListener, ConsentInformation.OnConsentInfoUpdateFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            store.edit().putBoolean("updated", true).apply();
            successListener.onConsentInfoUpdateSuccess();
        });
    }
}
