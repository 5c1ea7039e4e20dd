// Stand-in for the datatransport PriorityMapping: the number stored for a priority.
package n8;

import a8.d_2;

public final class a_2 {

    public static int a(d_2 priority) {
        return priority.ordinal();
    }
}
