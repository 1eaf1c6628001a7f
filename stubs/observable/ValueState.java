// Stand-in for androidx.compose.runtime.State under a renamed name; the work is in the state.ValueState family.
package observable;

/** A value read by composition. */
public interface ValueState extends state.ValueState {
}
