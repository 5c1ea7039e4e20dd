// Stand-in for the AppLovin ExoPlayer VideoSize: passed on by listener lambdas, rebuilt by creators.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class o_2 implements g_2 {

    public static o_2 b(Bundle bundle) {
        return new o_2();
    }
}
