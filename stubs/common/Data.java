// Stand-in for androidx.work.Data under a renamed name.
package common;

/**
 * A worker's input or output values; the code uses only the empty one.
 */
public final class Data {
    /** No values. */
    public static final Data EMPTY = new Data();

    private Data() {
    }
}
