// Stand-in for a Compose pointer hit region under a renamed name.
package regions;

/**
 * The region a hit test checks.
 */
public class Region {
}
