package app.telemetry;

/**
 * Sanitizer under the name PiiRedactor that BugReporter, the touch tracker and the Kotlin files
 * use.
 */
public final class PiiRedactor extends Sanitizer {
    public static final PiiRedactor instance = new PiiRedactor();
    public static final PiiRedactor INSTANCE = instance;

    /** redactText with its defaults: every pattern applies. */
    public static String redactText(String s) {
        // Mask 6 sets bits 1 and 2, which leaves both boolean options at their defaults.
        return Sanitizer.redactText(instance, s, false, false, 6);
    }
}
