// Stand-in for androidx.compose.runtime.MutableState under a renamed package.
package snapshot;

/**
 * A state value that can be read and written.
 */
public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
