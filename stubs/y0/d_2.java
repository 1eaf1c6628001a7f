// Stand-in for androidx.compose.runtime.Applier (UiApplier) under its renamed name.
package y0;

/**
 * The applier the composer answers; the composer itself attaches nodes to their parents.
 */
public class d_2 {
    public d_2() {
    }
}
