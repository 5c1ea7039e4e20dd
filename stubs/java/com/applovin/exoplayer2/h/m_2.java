// Stand-in for an AppLovin ExoPlayer value type that listener lambdas only pass on.
package com.applovin.exoplayer2.h;

public final class m_2 {
}
