// Stand-in for kotlinx.coroutines.internal.AtomicOp (prepare, complete) under its renamed name; the served 1.10 has none.
package I4;

/**
 * An operation on a list node: c prepares it on affected (null to go on, a marker to fail), b
 * completes it with the failure, null on success.
 */
public abstract class b_2 {
    public abstract void b(Object affected, Object failure);

    public abstract A2.o_2 c(Object affected);
}
