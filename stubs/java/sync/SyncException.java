// Stand-in for datatransport's SynchronizationException: the guard could not enter its critical
// section.
package sync;

public class SyncException extends RuntimeException {
}
