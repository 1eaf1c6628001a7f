package app.upload;

import java.util.List;

/**
 * Events taken from the queue for one send: the brand domain they go to, their JSON payloads, the
 * ".sending." files they were read from and their ids (null where a payload has none), all
 * index-aligned.
 */
public final class EventBatch {
    public final String endpoint;
    public final List events;
    public final List files;
    public final List eventIds;

    /**
     * The four lists are read together by index, so they must keep the same length and order.
     */
    public EventBatch(String endpoint, List events, List files, List eventIds) {
        this.endpoint = endpoint;
        this.events = events;
        this.files = files;
        this.eventIds = eventIds;
    }
}
