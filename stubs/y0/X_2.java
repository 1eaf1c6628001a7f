// Stand-in for androidx.compose.runtime.MutableIntState under its renamed name.
package y0;

public final class X_2 {
    private int value;

    /** getIntValue */
    public int j() {
        return value;
    }

    /** setIntValue */
    public void k(int newValue) {
        // Unlike Compose, no read is recorded and no recomposition follows.
        value = newValue;
    }
}
