package s8;

// Stand-in for the Google ExoPlayer DecoderCounters that an analytics lambda passes on.
public final class e_2 {
}
