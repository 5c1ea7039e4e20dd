// Stand-in for the Amazon APS SDK: called members only.
package com.amazon.device.ads;

import android.content.Context;

public class DtbOmSdkSessionManager {
    public static void d(DtbOmSdkSessionManager manager) {
    }

    public static void g(Context context) {
    }
}
