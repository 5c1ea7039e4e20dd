// Stand-in for the Google ExoPlayer playback exception.
package o8;

public class c1_2 extends Exception {
}
