// Stand-in for the Crashlytics breadcrumb source.
package gc;

public interface b_2 {
    void a(a_2 handler);
}
