package app.telemetry;

/**
 * Whether Compose semantics can be read: true when the Compose UI classes are on the class path.
 */
public final class ComposeSupport {
    private static Boolean available;

    private ComposeSupport() {
    }

    public static boolean isAvailable() {
        Boolean a = available;
        if (a == null) {
            // Any Throwable counts as unavailable, including linkage errors. Racing first calls
            // may both probe, but they reach the same answer.
            try {
                Class.forName("androidx.compose.ui.platform.ViewRootForTest");
                a = Boolean.TRUE;
            } catch (Throwable t) {
                a = Boolean.FALSE;
            }
            available = a;
        }
        return a;
    }
}
