// Stand-in for the UMP consent SDK's public listener types.
package com.google.android.ump;

import com.google.android.ump.FormError;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
