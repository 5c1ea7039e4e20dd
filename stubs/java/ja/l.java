package ja;

// Stand-in for the Google ExoPlayer FlagSet handed to iteration-finished events.
public final class l {
}
