// Stand-in for androidx.compose.runtime.State under its renamed name.
package y0;

/**
 * A value read by composition (getValue).
 */
public interface I0_2 extends state.ValueState, effects.SwitchState {
}
