package o8;

// Stand-in for the Google ExoPlayer playback exception.
public class c1_2 extends Exception {

    public c1_2(String message) {
        super(message);
    }
}
