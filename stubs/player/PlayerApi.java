// Stand-in for media3's Player interface under its renamed name.
package player;

/** What the analytics queue reads from the player. */
public interface PlayerApi {

    /** getCurrentTimeline. */
    MediaTimeline currentTimeline();

    /** getCurrentPeriodIndex. */
    int currentPeriodIndex();
}
