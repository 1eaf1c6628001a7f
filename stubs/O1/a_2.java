// Stand-in for androidx.core.util.Consumer under its renamed name (b = accept).
package O1;

/** Takes one value. */
public interface a_2 {
    /** accept(value) */
    void b(Object value);
}
