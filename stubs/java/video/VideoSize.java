package video;

// Stand-in for ExoPlayer's video size.
public final class VideoSize {
    public final int width;

    public VideoSize(int width) {
        this.width = width;
    }
}
