package app.camera.data;

import java.util.Map;

/**
 * A clip asked for over POST /clip: the event id, the time window, and where to upload the clip.
 */
public final class ClipRequest {
    public final String eventId;
    public final long startMs;
    public final long endMs;
    /** The upload URL (http or https) the finished clip goes to. */
    public final String url;
    /** The headers sent with the upload. */
    public final Map<String, String> headers;

    /**
     * Nothing here checks the window order, the URL or the map.
     */
    public ClipRequest(String eventId, long startMs, long endMs, String url, Map<String, String> headers) {
        this.eventId = eventId;
        this.startMs = startMs;
        this.endMs = endMs;
        this.url = url;
        // The map is stored by reference, not copied, so later changes to it show through here.
        this.headers = headers;
    }

    @Override
    public String toString() {
        return "ClipRequest(eventId=" + eventId + ", startMs=" + startMs + ", endMs=" + endMs + ", url=" + url + ", headers=" + headers + ")";
    }
}
