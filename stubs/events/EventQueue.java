// Stand-in for media3's SubtitleDecoder under its renamed name.
package events;

/** A decoder: input buffers are obtained and given back, outputs polled, by position time. */
public interface EventQueue {
    /** release(): the decoder is no longer needed. */
    void onReset();

    /** setPositionUs. */
    void setTime(long time);

    /** dequeueInputBuffer: a free input buffer, or null. */
    Object obtain();

    /** queueInputBuffer. */
    void release(BugReport event);

    void flush();

    /** dequeueOutputBuffer: an output, or null. */
    StartCameraContinuation poll();
}
