// Stand-in for the Google ExoPlayer CueGroup that a player lambda passes on.
package v9;

public final class c_2 {
}
