// Stand-in for an AppLovin ExoPlayer bundleable value (its creator is called by the app's adapters).
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ab_2 implements g_2 {

    public static ab_2 b(Bundle bundle) {
        return new ab_2();
    }
}
