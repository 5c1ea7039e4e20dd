// Stand-in for an AppLovin ExoPlayer value type that listener lambdas only pass on.
package com.applovin.exoplayer2.c;

public final class e_2 {
}
