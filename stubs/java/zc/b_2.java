package zc;

// Stand-in for the Firebase Provider.
public interface b_2 {
    Object get();
}
