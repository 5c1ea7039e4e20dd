// Stand-in for the UMP consent SDK's internal entry point (shrunk name): one consent information per process.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public class zza {
    private static zza instance;
    private final zzj consentInformation = new zzj();

    public static zza zza(Context context) {
        if (instance == null) {
            instance = new zza();
        }
        return instance;
    }

    public zzj zzb() {
        return consentInformation;
    }
}
