// Stand-in for androidx.compose.foundation.layout.ColumnScope under its renamed name.
package k0;

/**
 * ColumnScope under its renamed name; INSTANCE is the one value.
 */
public interface v_2 extends ColumnScope {
    /** ColumnScopeInstance */
    v_2 INSTANCE = new v_2() {
    };
}
