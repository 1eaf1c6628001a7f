// Stand-in for androidx.compose.runtime.MutableState under the y0 package.
package y0;

/**
 * MutableState with its real member names; y0.S_2 holds the work.
 */
public interface MutableState extends I0_2, state.MutableValueState {
}
