// Stand-in for the UMP consent SDK's request parameters (shrunk name) and their builder a_2.
package qb;

public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
