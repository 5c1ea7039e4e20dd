// Stand-in for the datatransport Encoding: the name of a payload's encoding (a).
package a8;

public final class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}
