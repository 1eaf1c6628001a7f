// Stand-in for media3's SubtitleOutputBuffer under its renamed name.
package events;

import content.Snapshot;

/** A decoder output: its flags, time (us), the subtitle and the subsample offset baseTime (us). */
public class StartCameraContinuation {
    public int flags;
    public long time;
    public Snapshot snapshot;
    public long baseTime;

    public final void addFlag(int flag) {
        flags |= flag;
    }
}
