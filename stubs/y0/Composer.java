// Stand-in for androidx.compose.runtime.Composer with its real member names, under the y0 package.
package y0;

import android.content.Context;

/**
 * The composer under its real name: the work is in y0.o_2, so a Composer passes wherever the
 * code's renamed composer is taken; y0.ComposerImpl gives the real-named members.
 */
public abstract class Composer extends o_2 {
    protected Composer(Context context, e1.k_2 rootNode, Runnable onChanged) {
        super(context, rootNode, onChanged);
    }

    public abstract boolean getSkipping();

    public abstract void skipToGroupEnd();

    public abstract void startReplaceableGroup(int key);

    public abstract void endReplaceableGroup();

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract boolean changed(Object value);
}
