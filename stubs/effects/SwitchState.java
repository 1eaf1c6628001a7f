// Stand-in for androidx.compose.runtime.State under a renamed name.
package effects;

/**
 * A value read by composition; y0.I0_2 (and so every state the composer makes) is one.
 */
public interface SwitchState {
    Object getValue();
}
