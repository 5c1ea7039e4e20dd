// Stand-in for the AppLovin ExoPlayer TrackGroupArray: passed on by listener lambdas, rebuilt by creators.
package com.applovin.exoplayer2.h;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class ad_2 implements g_2 {

    public static ad_2 b(Bundle bundle) {
        return new ad_2();
    }
}
