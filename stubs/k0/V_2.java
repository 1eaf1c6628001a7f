// Stand-in for the RowScope.weight helper (outlined) under its renamed name.
package k0;

/**
 * weight(1f) in a row: sizes are not applied to views, so the modifier is answered as it is.
 */
public final class V_2 {
    private V_2() {
    }

    /** rowScope.weight(modifier, 1f, true) */
    public static K0.o_2 a(RowScope scope, K0.o_2 modifier) {
        return modifier;
    }
}
