// Stand-in for androidx.compose.runtime.CompositionLocalMap (PersistentCompositionLocalMap) under its renamed name.
package y0;

/**
 * The composition locals in scope where a layout node is emitted; nodes ignore them here.
 */
public final class d0_2 {
    final java.util.Map<J0_2, Object> values;

    d0_2(java.util.Map<J0_2, Object> values) {
        this.values = values;
    }
}
