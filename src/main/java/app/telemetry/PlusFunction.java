/*
 * Adds two numbers as ints, and PLUS is the shared instance that IntAdder calls.
 */
package app.telemetry;

/** Function reference to Int.plus. */
public final class PlusFunction extends t4.f_2 implements s4.e_2 {
    public PlusFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object l(Object p1, Object p2) {
        // Both arguments are narrowed with intValue, so a Long or Double is truncated and the sum
        // wraps on int overflow.
        int first = ((Number) p1).intValue();
        return ((Number) p2).intValue() + first;
    }

    public static final PlusFunction PLUS = new PlusFunction(2, int.class, "plus", "plus(I)I", 0);
}
