// Stand-in for the ad SDK's event-log record type and the source that builds an event's JSON.
package events;

import org.json.JSONObject;

public interface TrackedEvent {
    JSONObject getEvent();

    long getSentTime();

    void setSentTime(long time);

    String getLocalId();

    long getTimestamp();

    byte getType();

    byte getPriority();

    byte getState();

    void clear();

    EventSource getEventSource();

    String toJson();

    interface EventSource {
        JSONObject createEvent(Object context);
    }
}
