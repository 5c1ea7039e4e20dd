// Stand-in for ExoPlayer's playback settings flags.
package playback;

public final class PlaybackSettings {
    public static int flags;
}
