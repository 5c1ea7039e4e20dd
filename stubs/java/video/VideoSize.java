// Stand-in for ExoPlayer's video size.
package video;

public final class VideoSize {
    public final int width;

    public VideoSize(int width) {
        this.width = width;
    }
}
