// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under a renamed package.
package runtime;

/**
 * A composable lambda made by hand (ComposableLambdaImpl(key, tracked, block)); G0.d_2 holds the
 * work.
 */
public class ComposableLambdaImpl extends G0.d_2 {
    /**
     * Argument order differs: block comes before tracked.
     */
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
