/*
 * Receives one RequestResult; the callers shown invoke it on the activity's UI thread.
 */
package callback;

public interface ResultCallback {

    void onResult(RequestResult result);
}
