// Stand-in for androidx.compose.ui.platform.WrappedComposition under a renamed name.
package platform;

/**
 * A composition tied to a lifecycle: content is the latest content, composed into composition
 * once the lifecycle is at least CREATED; disposed once it is gone.
 */
public class ComposeHost implements androidx.lifecycle.LifecycleObserver {
    public boolean disposed;
    public androidx.lifecycle.x_2 lifecycle;
    public kotlin.jvm.functions.Function2 content;
    public final ComposeView composition;

    public ComposeHost(ComposeView composition) {
        this.composition = composition;
    }
}
