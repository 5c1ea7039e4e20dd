// Stand-in for the datatransport EventInternal: metadata (b), code (c), payload (d), event time
// (e), transport name (g) and uptime (h).
package d8;

import java.util.Map;

/**
 * Takes nulls for name and payload unchecked, unlike datatransport's builder, which throws when a
 * required field is missing.
 */
public final class n_2 {
    private final String transportName;
    private final Integer code;
    private final m_2 payload;
    private final long eventMillis;
    private final long uptimeMillis;
    private final Map<String, String> metadata;

    public n_2(String transportName, Integer code, m_2 payload, long eventMillis, long uptimeMillis,
            Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    public Map<String, String> b() {
        return metadata;
    }

    public Integer c() {
        return code;
    }

    public m_2 d() {
        return payload;
    }

    public long e() {
        return eventMillis;
    }

    public String g() {
        return transportName;
    }

    public long h() {
        return uptimeMillis;
    }
}
