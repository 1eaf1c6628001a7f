// Stand-in for kotlin.Result's exceptionOrNull (on an unboxed result value) under a renamed name.
package results;

import kotlin.Result;

/**
 * Result helpers read on an unboxed value, as made by kotlin.ResultKt.createFailure.
 */
public final class ActionHandler {
    private ActionHandler() {
    }

    /** The failure's exception, or null for a success value. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
