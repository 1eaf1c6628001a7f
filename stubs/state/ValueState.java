// Stand-in for androidx.compose.runtime.State under a renamed name.
package state;

/**
 * A value read by composition; y0.I0_2 and y0.S_2 are the same type under other names.
 */
public interface ValueState {
    Object getValue();
}
