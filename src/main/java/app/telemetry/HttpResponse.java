package app.telemetry;

/**
 * Answer to a telemetry request: the HTTP status code (-1 on a network error) and the Retry-After
 * seconds, or null.
 */
public final class HttpResponse {
    public final int code;
    /**
     * Boxed so that a missing Retry-After can be null instead of 0. The value is in seconds.
     */
    public final Long retryAfter;

    public HttpResponse(int code, Long retryAfter) {
        this.code = code;
        this.retryAfter = retryAfter;
    }
}
