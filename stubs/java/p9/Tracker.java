// Stand-in for the ExoPlayer source-side tracker whose listener type the callback adapter carries.
package p9;

public final class Tracker {
    public interface Listener {
    }
}
