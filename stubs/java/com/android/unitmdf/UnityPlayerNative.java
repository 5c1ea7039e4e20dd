package com.android.unitmdf;

import android.app.Activity;

// Stand-in for an outside native start-up hook whose work is not visible to the app: does nothing.
public class UnityPlayerNative {

    public static void Init(Activity activity) {
    }
}
