// Stand-in for the Google ExoPlayer PlaybackInfo: the state the player listener lambdas report.
package o8;

public final class d1_2 {
    public int e;
    public c1_2 f;
    public boolean g;
    public a_2 i = new a_2();
    public Object params;

    // The track selector result; d holds the selected tracks.
    public static final class a_2 {
        public Object d;
    }
}
