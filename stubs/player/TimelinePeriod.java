// Stand-in for media3's Timeline.Period under its renamed name.
package player;

/** A period of a timeline: its uid. */
public class TimelinePeriod {
    public Object uid;
}
