// Stand-in for the Google ExoPlayer FlagSet handed to iteration-finished events.
package ja;

public final class l {
}
