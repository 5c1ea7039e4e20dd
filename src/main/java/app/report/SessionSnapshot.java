package app.report;

/** The static data of a crash-report session handed to the native component. */
public final class SessionSnapshot {
}
