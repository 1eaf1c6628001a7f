// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under a renamed name.
package composables;

/**
 * A composable lambda made by hand (key, block, tracked); G0.d_2 holds the work.
 */
public class ComposableBlock extends G0.d_2 {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
