// Stand-in for the Google ExoPlayer player implementation the events lambda reads.
package o8;

public class b0_2 {
    public static int g0;
    public f1_2 f;
    public Object metadata;

    // The player's internal listener; outer is the player it reports for.
    public static final class Relay {
        public b0_2 outer;
    }
}
