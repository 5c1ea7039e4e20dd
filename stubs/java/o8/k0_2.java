// Stand-in for the Google ExoPlayer Format: sample MIME type (n), width (s) and height (t),
// -1 where unknown.
package o8;

public final class k0_2 {
    public final String n;
    public final int s;
    public final int t;

    public k0_2(String sampleMimeType, int width, int height) {
        this.n = sampleMimeType;
        this.s = width;
        this.t = height;
    }
}
