// Stand-in for androidx.compose.runtime.MutableState under a renamed name.
package state;

/**
 * A State that can be written; y0.S_2 holds the work.
 */
public interface MutableValueState extends ValueState {
    void setValue(Object value);
}
