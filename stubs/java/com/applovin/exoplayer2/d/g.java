// Stand-in for the AppLovin ExoPlayer DRM session event listener and its dispatcher (a_2).
package com.applovin.exoplayer2.d;

public final class g {

    public static final class a_2 {

        public static void c(a_2 dispatcher, g listener) {
        }

        public static void d(a_2 dispatcher, g listener) {
        }

        public void b() {
        }
    }
}
