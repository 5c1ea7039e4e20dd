/*
 * Holds one tracked event's metadata and its JSON payload, which is either supplied up front or
 * built lazily from an EventSource on the first getEvent call. The accessors satisfy TrackedEvent,
 * and toJson turns the id, payload, genTime, priority and type into a string, or returns null when
 * no local id is set.
 */
package app.analytics;

import android.text.TextUtils;

import events.TrackedEvent;

import org.json.JSONObject;

public final class EventRecord implements TrackedEvent {
    public long timestamp;
    public long sentTime;
    public String localId; // 事件ID
    public byte type;// 事件类型
    public byte priority;// 事件优先级
    public byte state;// 事件状态
    public JSONObject event; // 缓存的事件
    public EventSource eventSource; // 用于生成事件内容

    public EventRecord() {
    }

    public EventRecord(String localId, JSONObject event) {
        this.localId = localId;
        this.event = event;
    }

    public EventRecord(String localId, EventSource eventSource) {
        this.localId = localId;
        this.eventSource = eventSource;
    }

    @Override
    public synchronized JSONObject getEvent() {
        if (event == null && eventSource != null) {
            event = eventSource.createEvent(null);
        }
        return event;
    }

    @Override
    public long getSentTime() {
        return sentTime;
    }

    @Override
    public void setSentTime(long time) {
        sentTime = time;
    }

    @Override
    public String getLocalId() {
        return localId;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public byte getType() {
        return type;
    }

    @Override
    public byte getPriority() {
        return priority;
    }

    @Override
    public byte getState() {
        return state;
    }

    @Override
    public void clear() {
    }

    @Override
    public EventSource getEventSource() {
        return eventSource;
    }

    @Override
    public String toJson() {
        if (TextUtils.isEmpty(this.localId)) {
            return null;
        }
        JSONObject json = new JSONObject();
        // Any exception from put is swallowed, so the returned string may hold only the fields
        // added before the failure.
        try {
            json.put("localId", localId);
            // Goes through getEvent so that a payload still held as an EventSource is built before
            // it is serialized.
            json.put("event", this.getEvent());
            json.put("genTime", this.genTime);
            json.put("priority", this.priority);
            json.put("type", this.type);
        } catch (Throwable t) {
            // ignore!
        }
        return json.toString();
    }
    /**
     * Set from outside the class; when it is null, JSONObject.put removes the key, so the JSON has
     * no genTime entry.
     */
    public String genTime;


}
