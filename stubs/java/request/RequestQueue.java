// Stand-in for the request queue; its Callback is only handed on.
package request;

public final class RequestQueue {
    public interface Callback {
    }
}
