// Stand-in for media3's SubtitleInputBuffer (a DecoderInputBuffer) under its renamed name.
package events;

/** A decoder input buffer: its flags (C.BUFFER_FLAG_*) and its time (us). */
public class BugReport {
    public final int bufferReplacementMode;
    public int flags;
    public long time;

    public BugReport(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /** Clears the flags and the time. */
    public void clear() {
        flags = 0;
        time = 0;
    }
}
