package p9;

// Stand-in for the ExoPlayer source-side tracker whose listener type the callback adapter carries.
public final class Tracker {
    public interface Listener {
    }
}
