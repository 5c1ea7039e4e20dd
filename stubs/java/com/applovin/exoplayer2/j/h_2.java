// Stand-in for an AppLovin ExoPlayer value type that listener lambdas only pass on.
package com.applovin.exoplayer2.j;

public final class h_2 {
}
