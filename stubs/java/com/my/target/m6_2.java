// Stand-in for the myTarget SDK: called members only.
package com.my.target;

import android.content.Context;
import com.my.target.nativeads.banners.NativeBanner;

public class m6_2 {
    public static void a(String url, NativeBanner banner, Context context) {
    }
}
