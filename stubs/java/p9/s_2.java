package p9;

// Stand-in for the Google ExoPlayer MediaLoadData that an analytics lambda passes on.
public final class s_2 {
}
