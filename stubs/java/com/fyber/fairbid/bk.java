// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

import android.app.AlertDialog;

public class bk {
    public static void a(AlertDialog.Builder builder) {
    }
}
