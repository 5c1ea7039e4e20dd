// Stand-in for the Google ExoPlayer DecoderCounters that an analytics lambda passes on.
package s8;

public final class e_2 {
}
