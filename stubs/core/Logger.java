// Stand-in for kotlin.ResultKt (createFailure) under a fake package; the work is in f4.a_2.
package core;

/**
 * Wraps a caught throwable as a failed Result value (runCatching's failure branch).
 */
public final class Logger {
    private Logger() {
    }

    /** createFailure */
    public static Object log(Throwable exception) {
        return f4.a_2.b(exception);
    }
}
