// Stand-in for the AppLovin ExoPlayer Format: listener lambdas pass it on, creators rebuild it.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class v_2 implements g_2 {

    public static v_2 b(Bundle bundle) {
        return new v_2();
    }
}
