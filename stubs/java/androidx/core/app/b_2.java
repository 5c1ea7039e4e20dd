// Stand-in for a merged androidx/UMP lambda group; only kind 9, the consent-update success listener, is used, and it has no next step to take.
package androidx.core.app;

import com.google.android.ump.ConsentInformation;

public final class b_2 implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public b_2(Object target, int kind) {
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
    }
}
