// Stand-in for the AppLovin ExoPlayer network-type observer; its deferred update ends here.
package com.applovin.exoplayer2.l;

public final class w_2 {

    public static void a(w_2 observer, b_2 listener) {
    }

    public static final class b_2 {
    }
}
