package app.telemetry;

import java.util.function.BiFunction;

/** BiFunction that adds two Integers through PlusFunction. */
public final class IntAdder implements BiFunction {
    @Override
    public Object apply(Object x, Object y) {
        // The cast fails if PlusFunction.PLUS returns anything but an Integer.
        return (Integer) PlusFunction.PLUS.l(x, y);
    }
}
