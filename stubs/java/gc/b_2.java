package gc;

// Stand-in for the Crashlytics breadcrumb source.
public interface b_2 {
    void a(a_2 handler);
}
