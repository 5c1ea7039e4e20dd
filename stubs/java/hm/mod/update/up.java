// Stand-in for an outside start-up hook whose work is not visible to the app: does nothing.
package hm.mod.update;

import android.app.Activity;

public class up {

    public static void process(Activity activity) {
    }
}
