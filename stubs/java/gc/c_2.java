// Stand-in for the Crashlytics breadcrumb source used until analytics is available; it drops handlers.
package gc;

public class c_2 implements b_2 {

    @Override
    public void a(a_2 handler) {
    }
}
