// Stand-in for an outside native start-up hook whose work is not visible to the app: does nothing.
package com.android.unitmdf;

import android.app.Activity;

public class UnityPlayerNative {

    public static void Init(Activity activity) {
    }
}
