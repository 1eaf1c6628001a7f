// Stand-in for kotlin.Unit under another renamed name; its value is f4.y's (the served Unit).
package f4;

/** a: the Unit value. */
public final class Unit {
    public static final kotlin.Unit a = y.a;

    private Unit() {
    }
}
