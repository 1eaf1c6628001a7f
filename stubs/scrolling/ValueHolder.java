// Stand-in for a Compose fling velocity holder under a renamed name.
package scrolling;

/**
 * velocity: the last recorded velocity (0 once delivered).
 */
public class ValueHolder {
    public float velocity;
}
