package playback;

// Stand-in for ExoPlayer's playback settings flags.
public final class PlaybackSettings {
    public static int flags;
}
