package androidx.core.app;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

// Merged lambda group; kind 9 is MainActivity's consent-update success listener.
public final class b_2 implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentForm.OnConsentFormDismissedListener {

    public final Object d;
    public final int c;

    public b_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // The consent form is loaded and shown only when the user's consent is required.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) this.d, this);
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
    }
}
