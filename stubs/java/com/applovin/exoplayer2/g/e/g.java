package com.applovin.exoplayer2.g.e;

// Stand-in for the AppLovin ExoPlayer Id3Decoder's frame predicate (a_2).
public final class g {

    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
