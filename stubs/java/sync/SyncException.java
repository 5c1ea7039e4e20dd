package sync;

// Stand-in for datatransport's SynchronizationException: the guard could not enter its critical
// section.
public class SyncException extends RuntimeException {
}
