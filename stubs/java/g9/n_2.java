// Stand-in for the Google ExoPlayer MediaCodecInfo: the codec's MIME type (b) and whether it
// supports a format, here a format of its MIME type (or its alternate) within its size limits.
package g9;

import o8.k0_2;

public final class n_2 {
    public final String b;
    private final int maxWidth;
    private final int maxHeight;

    public n_2(String mimeType, int maxWidth, int maxHeight) {
        this.b = mimeType;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public boolean c(k0_2 format, boolean checkPerformance) {
        boolean mimeMatches = b.equals(format.n) || b.equals(r_2.b(format));
        return mimeMatches && format.s <= maxWidth && format.t <= maxHeight;
    }
}
