// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its renamed name.
package y0;

/**
 * What endRestartGroup answers: d is the block that would recompose the scope alone. The whole
 * root recomposes here, so the block is kept but not run.
 */
public final class h0_2 {
    /** updateScope block */
    public Object d;

    h0_2() {
    }
}
