// Stand-in for androidx.compose.runtime.ComposerImpl with its real member names, under the y0 package.
package y0;

import android.content.Context;

/**
 * The composer a composition runs with: y0.o_2 holds the work, these are its real names.
 */
public class ComposerImpl extends Composer {
    public ComposerImpl(Context context, e1.k_2 rootNode, Runnable onChanged) {
        super(context, rootNode, onChanged);
    }

    @Override
    public final boolean getSkipping() {
        // This always answers false, unlike Compose, so every body runs.
        return G();
    }

    @Override
    public final void skipToGroupEnd() {
        U();
    }

    @Override
    public final void startReplaceableGroup(int key) {
        Z(key);
    }

    @Override
    public final void endReplaceableGroup() {
        t(false);
    }

    /** end(isNode) */
    public final void end(boolean isNode) {
        t(isNode);
    }

    @Override
    public final Object rememberedValue() {
        return P();
    }

    @Override
    public final void updateRememberedValue(Object value) {
        l0(value);
    }

    @Override
    public final boolean changed(Object value) {
        return g(value);
    }
}
