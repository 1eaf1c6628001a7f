// Stand-in for kotlin.NoWhenBranchMatchedException and kotlinx.coroutines.internal.UndeliveredElementException under their renamed name.
package D4;

/**
 * Thrown by the code's exhaustive-when fallbacks, and returned by I4.a_2.a for a failed
 * undelivered-element handler (the served UndeliveredElementException is final).
 */
public class r_2 extends kotlin.NoWhenBranchMatchedException {
    public r_2() {
        super();
    }

    public r_2(String message, Throwable cause) {
        super(message, cause);
    }
}
