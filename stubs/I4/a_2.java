// Stand-in for kotlinx.coroutines.internal.OnUndeliveredElementKt, DispatchedContinuationKt and LockFreeLinkedList's condition marker under their renamed name.
package I4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/**
 * callUndeliveredElementCatchingException and resumeCancellableWith of the served library.
 */
public final class a_2 {
    /** The marker an operation's prepare returns when the list's condition no longer holds. */
    public static final A2.o_2 e = new A2.o_2("CONDITION_FALSE");

    private a_2() {
    }

    /**
     * callUndeliveredElementCatchingException: runs the handler on element; a failure is added to
     * existing, or returned as a new exception when there is none.
     */
    @SuppressWarnings("unchecked")
    public static D4.r_2 a(Function1 onUndeliveredElement, Object element, D4.r_2 existing) {
        UndeliveredElementException failure =
                OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndeliveredElement, element, null);
        if (failure == null) {
            return existing;
        }
        Throwable cause = failure.getCause();
        if (existing != null && existing.getCause() != cause) {
            existing.addSuppressed(cause);
            return existing;
        }
        return new D4.r_2(failure.getMessage(), cause);
    }

    /**
     * resumeCancellableWith(continuation, result); the served 1.10 takes no onCancellation, which
     * the code passes as null.
     */
    public static void h(Continuation continuation, Object result, Function1 onCancellation) {
        // onCancellation is ignored here; the library's older overload calls it if the
        // continuation was cancelled.
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
