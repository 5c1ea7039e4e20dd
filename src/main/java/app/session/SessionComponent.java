/*
 * Declares one call that hands the native component a session's id, generator, start time in
 * seconds and snapshot.
 */
package app.session;

import app.report.SessionSnapshot;

/** The native crash-report component. */
public interface SessionComponent {
    void prepareSession(String sessionId, String generator, long startedAtSeconds, SessionSnapshot snapshot);
}
