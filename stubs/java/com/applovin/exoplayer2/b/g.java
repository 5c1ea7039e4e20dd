// Stand-in for the AppLovin ExoPlayer audio renderer event dispatcher (a_2); its deferred events end here.
package com.applovin.exoplayer2.b;

public final class g {

    public static final class a_2 {

        public static void g(a_2 dispatcher, String decoderName) {
        }
    }
}
