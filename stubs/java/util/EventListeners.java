// Stand-in for ExoPlayer's listener set; an Event is sent to each listener.
package util;

public final class EventListeners {
    public interface Event {
        void invoke(Object listener);
    }
}
