// Stand-in for the Vungle SDK: called members only.
package com.vungle.ads.internal;

import android.view.View;

public class e_2 {
    public interface b_2 {
        void onImpression(View view);
    }
}
