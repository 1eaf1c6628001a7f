// Stand-in for androidx.compose.runtime.State under its real name.
package androidx.compose.runtime;

/**
 * A value read by composition, typed for Kotlin callers; y0.S_2 implements it.
 */
public interface State<T> extends y0.I0_2 {
    @Override
    T getValue();
}
