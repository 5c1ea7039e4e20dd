// Stand-in for the Google ExoPlayer Log helper.
package ja;

import android.util.Log;

public final class q_2 {

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
