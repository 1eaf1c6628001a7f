// Stand-in for androidx.core.util.Consumer under its renamed name (b = accept).
package O1;

/** Takes one value. */
public interface a_2 extends androidx.core.util.Consumer<Object> {
    /** accept(value) */
    void b(Object value);

    @Override
    default void accept(Object value) {
        b(value);
    }
}
