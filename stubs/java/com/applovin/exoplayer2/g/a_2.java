package com.applovin.exoplayer2.g;

// Stand-in for an AppLovin ExoPlayer value type that listener lambdas only pass on.
public final class a_2 {
}
