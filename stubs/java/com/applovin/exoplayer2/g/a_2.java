// Stand-in for an AppLovin ExoPlayer value type that listener lambdas only pass on.
package com.applovin.exoplayer2.g;

public final class a_2 {
}
