// Stand-in for kotlin.Pair under a fake package, read through its fields first and second.
package core;

/**
 * Two values.
 */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
