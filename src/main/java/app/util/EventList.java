package app.util;

/** A list of listeners; an Event is sent to each of them. */
public final class EventList {
    public interface Event {
        void invoke(Object listener);
    }
}
