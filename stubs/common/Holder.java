// Stand-in for a three-value holder (a Triple-like class) as bundled under a renamed name.
package common;

/** Holds three values. */
public class Holder {
    public final Object first;
    public final Object second;
    public final Object third;

    public Holder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
