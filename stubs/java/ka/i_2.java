// Stand-in for the Google ExoPlayer VideoFrameReleaseHelper: the vsync period (k) and offset (l)
// in nanoseconds, and its display listener callback (b_2.a_2).
package ka;

public final class i_2 {
    public long k;
    public long l;

    public static final class b_2 {

        public interface a_2 {
        }
    }
}
