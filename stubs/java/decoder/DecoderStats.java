// Stand-in for ExoPlayer's decoder counters.
package decoder;

public final class DecoderStats {
}
