// Stand-in for media3's Timeline.Window under its renamed name.
package player;

/** A window of a timeline: its duration (us; C.TIME_UNSET when unknown) and whether it is dynamic, seekable or live. */
public class TimelineWindow {
    public long durationUs = -9223372036854775807L;
    public boolean dynamic;
    public boolean seekable;
    public boolean live;

    public boolean isLive() {
        return live;
    }
}
