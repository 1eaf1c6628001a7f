// Stand-in for androidx.media3.common.util.Assertions under its real name.
package androidx.media3.common.util;

/**
 * Argument checks.
 */
public final class Assertions {
    private Assertions() {
    }

    /** checkArgument(expression): fails with IllegalArgumentException when false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
