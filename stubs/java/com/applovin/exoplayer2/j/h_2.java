package com.applovin.exoplayer2.j;

// Stand-in for an AppLovin ExoPlayer value type that listener lambdas only pass on.
public final class h_2 {
}
