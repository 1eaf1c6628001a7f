// Stand-in for a kotlinx.coroutines completion handler (InternalCompletionHandler) under a renamed name.
package app.camera.coroutine;

/** c: invoked with the cause (null on normal completion) when the watched job completes. */
public interface SegmentCleaner {
    void c(Throwable cause);
}
