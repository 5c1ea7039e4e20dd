package decoder;

// Stand-in for ExoPlayer's decoder counters.
public final class DecoderStats {
}
