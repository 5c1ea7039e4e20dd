// Stand-in for the Firebase Provider.
package zc;

public interface b_2 {
    Object get();
}
