// Stand-in for the Google ExoPlayer MediaLoadData that an analytics lambda passes on.
package p9;

public final class s_2 {
}
