package com.applovin.exoplayer2.ui;

// Stand-in for an AppLovin ExoPlayer UI view whose deferred update ends here.
public final class d_2 {

    public static void a(d_2 view) {
    }
}
