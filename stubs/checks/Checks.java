// Stand-in for media3's Assertions (checkState, checkArgument), which R8 merged under this renamed name.
package checks;

public final class Checks {
    private Checks() {
    }

    /** media3's Assertions.checkState, merged into this name by R8. */
    public static void checkState(boolean expression) {
        i2.a_2.j(expression);
    }

    /** media3's Assertions.checkArgument, merged into this name by R8. */
    public static void checkArgument(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }
}
