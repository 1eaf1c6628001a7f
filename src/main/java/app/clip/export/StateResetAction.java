/*
 * Writes a fixed value into one mutable state when invoked, with the variant choosing between
 * null, true, false, 0 and 1. The action can be reached through invoke or through b, which just
 * forwards to invoke.
 */
package app.clip.export;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import state.MutableValueState;

public final class StateResetAction extends Lambda implements Function0, s4.a_2 {
    public final int variant;
    public final MutableValueState state;

    public StateResetAction(MutableValueState state, int variant) {
        super(0);
        this.variant = variant;
        this.state = state;
    }

    /** The same action under the renamed Function0 name that the detail screen takes. */
    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Variants 1 and 5 both store true, and variant 2 and every variant above 5 store false.
        // Variants 3 and 4 store boxed Integers, so the state must accept Integer values for them.
        switch (variant) {
            case 0:
                state.setValue(null);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                state.setValue(0);
                return unit;
            case 4:
                state.setValue(1);
                return unit;
            case 5:
                state.setValue(Boolean.TRUE);
                return unit;
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
