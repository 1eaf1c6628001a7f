// Stand-in for a Compose pointer hit test under a renamed name.
package hittest;

/**
 * hit(timestamp, region): whether a press at that time falls in the region.
 */
public interface Hitter {
    boolean hit(long timestamp, regions.Region region);
}
