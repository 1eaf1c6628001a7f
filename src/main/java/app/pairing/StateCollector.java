/*
 * Flow collector whose behaviour is chosen by kind, with target cast to a different type for each
 * kind. Kind 0 takes LanCertChange values for a LanPairer and records a matching change in its
 * state. Kind 1 passes each float to target.X.k. Kind 2 adds j0.h, j0.d_2 and j0.n_2 values to a
 * list and removes the value held in field a of j0.i_2, j0.e_2, j0.o_2 and j0.m_2. Any other kind
 * raises a counter for j0.n_2 or j0.d_2 and lowers it for j0.o_2, j0.e_2 or j0.m_2. Every branch
 * returns f4.y.a.
 */
package app.pairing;

import G4.U_2;

import f1.x0_2;

import y0.X_2;

public final class StateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final Object target;

    public StateCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Object unit = f4.y.a;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                LanCertChange change = (LanCertChange) obj;
                // A null value leaves the state untouched.
                if (change != null) {
                    LanPairer pairer = (LanPairer) target;
                    // A change is ignored when it concerns a fingerprint other than the current
                    // pair's, or when there is no pair.
                    if (pairer.matchesPinned(change)) {
                        U_2 state;
                        Object value;
                        // The loop rereads stateFlow's value and offers j a copy built from it
                        // until j returns true. Mask 7 keeps busy, confirm and error from the
                        // value just read and replaces only certChanged.
                        do {
                            state = pairer.stateFlow;
                        } while (!state.j(value = state.getValue(), LanPairState.copy((LanPairState) value, false, null, null, change, 7)));
                    }
                }
                return unit;
            }
            case 1:
                ((x0_2) target).X.k((float) ((Number) obj).floatValue());
                return unit;
            case 2:
                j0.k_2 interaction = (j0.k_2) obj;
                boolean isEnter = interaction instanceof j0.h;
                I0.s_2 list = (I0.s_2) target;
                if (isEnter) {
                    list.add(interaction);
                } else if (interaction instanceof j0.i_2) {
                    list.remove(((j0.i_2) interaction).a);
                } else if (interaction instanceof j0.d_2) {
                    list.add(interaction);
                } else if (interaction instanceof j0.e_2) {
                    list.remove(((j0.e_2) interaction).a);
                } else if (interaction instanceof j0.n_2) {
                    list.add(interaction);
                } else if (interaction instanceof j0.o_2) {
                    list.remove(((j0.o_2) interaction).a);
                } else if (interaction instanceof j0.m_2) {
                    // j0.m_2 only removes; no branch adds values of that type.
                    list.remove(((j0.m_2) interaction).a);
                }
                return unit;
            default:
                j0.k_2 interaction2 = (j0.k_2) obj;
                boolean isPress = interaction2 instanceof j0.n_2;
                boolean starts = isPress || (interaction2 instanceof j0.d_2);
                X_2 counter = (X_2) target;
                if (starts) {
                    // The counter is not clamped, so an end value without a matching start takes
                    // it below zero.
                    counter.k(counter.j() + 1);
                } else if ((interaction2 instanceof j0.o_2) || (interaction2 instanceof j0.e_2) || (interaction2 instanceof j0.m_2)) {
                    counter.k(counter.j() - 1);
                }
                return unit;
        }
    }
}
