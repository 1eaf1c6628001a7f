// Stand-in for kotlin.ResultKt under a renamed name; the work is in f4.a_2.
package result;

public final class Logger {
    private Logger() {
    }

    /** createFailure */
    public static Object failure(Throwable exception) {
        return f4.a_2.b(exception);
    }
}
