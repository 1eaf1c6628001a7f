// Stand-in for androidx.compose.ui.platform.AndroidViewsHandler under a renamed package.
package platform;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;

import androidx.compose.ui.node.LayoutNode;

import interop.AndroidViewHolder;

/**
 * The view group that holds interop views, with the maps between holders and layout nodes.
 */
public class AndroidViewsHandler extends ViewGroup {
    private final HashMap<AndroidViewHolder, LayoutNode> holderToLayoutNode = new HashMap<>();
    private final HashMap<LayoutNode, AndroidViewHolder> layoutNodeToHolder = new HashMap<>();

    public AndroidViewsHandler(Context context) {
        super(context);
    }

    public HashMap<AndroidViewHolder, LayoutNode> getHolderToLayoutNode() {
        return holderToLayoutNode;
    }

    public HashMap<LayoutNode, AndroidViewHolder> getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }

    /**
     * Empty here, so holder views are never laid out, unlike Compose, which lays out each holder.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
