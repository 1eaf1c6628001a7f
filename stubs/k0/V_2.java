// Stand-in for androidx.compose.foundation.layout.RowScope under its renamed name, with the outlined RowScope.weight helper.
package k0;

/**
 * weight(1f) in a row: sizes are not applied to views, so the modifier is answered as it is.
 */
public interface V_2 extends RowScope {

    /** rowScope.weight(modifier, 1f, true) */
    static K0.o_2 a(RowScope scope, K0.o_2 modifier) {
        return modifier;
    }
}
