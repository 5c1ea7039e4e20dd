package v9;

// Stand-in for the Google ExoPlayer CueGroup that a player lambda passes on.
public final class c_2 {
}
