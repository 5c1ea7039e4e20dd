package request;

// Stand-in for the request queue; its Callback is only handed on.
public final class RequestQueue {
    public interface Callback {
    }
}
