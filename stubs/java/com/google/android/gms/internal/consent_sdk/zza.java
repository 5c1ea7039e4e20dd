// Stand-in for the UMP consent SDK's internal entry point (shrunk name): the consent information,
// kept in the app's storage as on a device.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public class zza {
    private final zzj consentInformation;

    private zza(Context context) {
        consentInformation = new zzj(context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE));
    }

    public static zza zza(Context context) {
        return new zza(context);
    }

    public zzj zzb() {
        return consentInformation;
    }
}
