package app.camera

/**
 * True for a segment whose span [startMs, startMs + durationMs) overlaps a protected clip window
 * that has not expired at nowMs, so trimming keeps it for its clip.
 */
class SegmentOverlapPredicate(
    private val store: ProtectedWindowStore,
    private val durationMs: Long,
    private val nowMs: Long,
) : (SegFile) -> Boolean {
    /**
     * Holds the store's lock so the windows cannot change mid-scan; writers must lock the same
     * store.
     */
    override fun invoke(segment: SegFile): Boolean = synchronized(store) {
        store.windows.values.any { window ->
            window as ProtectedWindow
            // Both spans are half-open: a segment [0, 60000) does not overlap a window starting at
            // 60000.
            window.expiresAtMs > nowMs && segment.startMs < window.toMs && segment.startMs + durationMs > window.fromMs
        }
    }
}
