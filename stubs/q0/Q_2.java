// Stand-in for androidx.compose.foundation.text.KeyboardOptions under its renamed name.
package q0;

/**
 * Keyboard options built with their defaults mask (keyboardType 3 Number, 8 NumberPassword);
 * carried only.
 */
public final class Q_2 {
    public final int keyboardType;

    /** KeyboardOptions(keyboardType, ...) with the defaults mask for the other arguments. */
    public Q_2(int keyboardType, int defaults) {
        // Keeps only keyboardType; other options are dropped.
        this.keyboardType = keyboardType;
    }
}
