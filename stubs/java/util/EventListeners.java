package util;

// Stand-in for ExoPlayer's listener set; an Event is sent to each listener.
public final class EventListeners {
    public interface Event {
        void invoke(Object listener);
    }
}
