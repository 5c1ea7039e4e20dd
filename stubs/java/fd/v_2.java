// Stand-in for the Firebase Messaging request deduplicator: pending token requests by key (b).
package fd;

import java.util.HashMap;
import java.util.Map;

public final class v_2 {
    public final Map<String, Object> b = new HashMap<>();
}
