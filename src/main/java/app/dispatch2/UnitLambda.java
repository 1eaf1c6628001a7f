/*
 * No-op callbacks: b() returns Unit.a whatever the kind, so the shared FIRST, SECOND and THIRD
 * instances behave alike.
 */
package app.dispatch2;

import f4.Unit;

public final class UnitLambda extends t4.i_2 implements s4.a_2 {
    public static final UnitLambda FIRST = new UnitLambda(0, 0);
    public static final UnitLambda SECOND = new UnitLambda(0, 1);
    public static final UnitLambda THIRD = new UnitLambda(0, 2);
    public final int kind;

    /**
     * arity goes to the superclass unchanged; all three constants pass 0.
     */
    public UnitLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                return Unit.a;
            case 1:
                return Unit.a;
            default:
                return Unit.a;
        }
    }
}
