// Stand-in for a holder of a shared reference, told apart by kind (androidx library internals), under a renamed name.
package app.holder;

/**
 * A holder told apart by kind; the code only constructs it.
 */
public final class SharedHolder {
    public final int kind;

    public SharedHolder(int kind) {
        this.kind = kind;
    }
}
