// Stand-in for the Crashlytics breadcrumb handler.
package gc;

public interface a_2 {
}
