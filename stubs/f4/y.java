// Stand-in for kotlin.Unit under its renamed name: its value is the served Unit.
package f4;

public final class y {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private y() {
    }
}
