// Stand-in for the datatransport TransportContext: backend name (b), extras (c) and priority (d).
package d8;

public final class s_2 {
    private final String backendName;
    private final byte[] extras;
    private final a8.d_2 priority;

    public s_2(String backendName, byte[] extras, a8.d_2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public String b() {
        return backendName;
    }

    public byte[] c() {
        return extras;
    }

    public a8.d_2 d() {
        return priority;
    }
}
