// Stand-in for kotlinx.coroutines.internal.UndeliveredElementException under its renamed name (a NoWhenBranchMatchedException, as the renamed class also served for that).
package D4;

/**
 * Returned by I4.a_2.a for a failed undelivered-element handler (the served
 * UndeliveredElementException is final).
 */
public class r_2 extends kotlin.NoWhenBranchMatchedException {
    public r_2(String message, Throwable cause) {
        super(message, cause);
    }
}
