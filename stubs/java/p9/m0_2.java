// Stand-in for the Google ExoPlayer TrackGroup: its length (c) and formats (f).
package p9;

import o8.k0_2;

public final class m0_2 {
    public final int c;
    public final k0_2[] f;

    public m0_2(k0_2... formats) {
        this.c = formats.length;
        this.f = formats;
    }
}
