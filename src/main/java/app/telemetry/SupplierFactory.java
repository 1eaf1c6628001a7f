/*
 * Supplies values by kind. Kind 0, as in trueValue, returns Boolean.TRUE. Any other kind, as in
 * executorSupplier, returns a new single-thread executor with threads from NamedThreadFactory(0)
 * on every call.
 */
package app.telemetry;

import java.util.concurrent.Executors;

public final class SupplierFactory extends t4.i_2 implements s4.a_2 {
    public final int kind;

    public static final SupplierFactory trueValue = new SupplierFactory(0, 0);

    public static final SupplierFactory executorSupplier = new SupplierFactory(0, 1);

    public SupplierFactory(int i, int i4) {
        super(i);
        this.kind = i4;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return Boolean.TRUE;
            default:
                return Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
        }
    }
}
