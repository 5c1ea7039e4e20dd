// Stand-in for the Crashlytics analytics deferred proxy: its breadcrumb source (b) and the
// handlers kept while that source is the placeholder (c).
package dc;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public volatile gc.b_2 b = new gc.c_2();
    public final List<gc.a_2> c = new ArrayList<>();
}
