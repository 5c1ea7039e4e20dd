package gc;

// Stand-in for the Crashlytics breadcrumb handler.
public interface a_2 {
}
