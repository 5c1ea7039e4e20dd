// Stand-in for a Google ExoPlayer source callback (b_3).
package o9;

public final class b_2 {

    public interface b_3 {
        void a();
    }
}
