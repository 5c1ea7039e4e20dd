// Stand-in for an AppLovin ExoPlayer UI view whose deferred update ends here.
package com.applovin.exoplayer2.ui;

public final class d_2 {

    public static void a(d_2 view) {
    }
}
