// Stand-in for the AppLovin ExoPlayer video renderer event dispatcher (a_2); its deferred events end here.
package com.applovin.exoplayer2.m;

public final class n_2 {

    public static final class a_2 {

        public static void a(a_2 dispatcher, Exception error) {
        }
    }
}
