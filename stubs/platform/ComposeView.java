// Stand-in for androidx.compose.ui.platform.ComposeView under a renamed package.
package platform;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * A FrameLayout that hosts a composition. setContent composes the content at once into layout
 * nodes and turns them into plain views inside this view; any state the content read that
 * changes later recomposes the whole content on the main looper and updates the views. The
 * composition leaves (its effects are cancelled) when the view is detached, and composes again
 * if the view is attached again.
 */
public class ComposeView extends FrameLayout {
    private final e1.k_2 rootNode = new e1.k_2();
    private Set<e1.k_2> dialogs = new HashSet<>();
    private y0.ComposerImpl composer;
    private Function2 content;

    public ComposeView(Context context) {
        super(context);
    }

    /** The composition has no parent context here; the call is accepted and ignored. */
    public final void setParentCompositionContext(Object parent) {
    }

    /** Sets the content (a composable Function2 of composer and changed flags) and composes it. */
    public final void setContent(Function2 content) {
        this.content = content;
        // This composes at once, even before the view is attached, unlike Compose, which creates
        // the composition only once the view is attached.
        if (composer == null) {
            composer = new y0.ComposerImpl(getContext(), rootNode, this::realize);
            composer.provideAtRoot(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, getContext());
            composer.provideAtRoot(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a,
                    getContext().getResources().getConfiguration());
        }
        composer.setContent(content);
    }

    /** The composer of this view's composition (null before setContent). */
    public final y0.ComposerImpl getComposer() {
        return composer;
    }

    private void realize() {
        Set<e1.k_2> shown = new HashSet<>();
        rootNode.sync(this, getContext(), shown);
        for (e1.k_2 node : dialogs) {
            if (!shown.contains(node)) {
                node.removed();
            }
        }
        dialogs = shown;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composer == null && content != null) {
            setContent(content);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
            composer = null;
            for (e1.k_2 node : dialogs) {
                node.removed();
            }
            dialogs = new HashSet<>();
        }
    }
}
