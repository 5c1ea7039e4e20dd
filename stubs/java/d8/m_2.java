// Stand-in for the datatransport EncodedPayload: encoding (a) and bytes (b).
package d8;

public final class m_2 {
    public final a8.b_2 a;
    public final byte[] b;

    public m_2(a8.b_2 encoding, byte[] bytes) {
        this.a = encoding;
        this.b = bytes;
    }
}
