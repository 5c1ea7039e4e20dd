// Stand-in for the HyprMX SDK: called members only.
package com.hyprmx.android.sdk.jsAlertDialog;

import android.content.DialogInterface;

public class f_2 {
    public static void a(f_2 target, String value, DialogInterface dialog, int which) {
    }
}
