// Stand-in for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat under a renamed name.
package platform;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.HashMap;
import java.util.Map;

import androidx.compose.ui.node.LayoutNode;

import semantics.ScrollAxisRange;

/**
 * The accessibility side of a compose view: its semantics nodes by virtual id, the focused one,
 * pending scroll events, and the layout nodes whose subtree changed.
 */
public class AccessibilityDelegate {
    public final View view;
    public final Map<Integer, SemanticsNodeWithBounds> currentSemanticsNodes = new HashMap<>();
    public final HashMap<Integer, ScrollAxisRange> pendingHorizontalScrolls = new HashMap<>();
    public final HashMap<Integer, ScrollAxisRange> pendingVerticalScrolls = new HashMap<>();
    public final java.util.List<LayoutNode> changedSubtrees = new java.util.ArrayList<>();
    public int focusedVirtualViewId = Integer.MIN_VALUE;
    public AccessibilityNodeInfo focusedNodeInfo;

    public AccessibilityDelegate(View view) {
        this.view = view;
    }

    /** The virtual view id of a semantics id: the root's id is the host view (-1). */
    public int toVirtualViewId(int semanticsNodeId) {
        return semanticsNodeId == 1 ? -1 : semanticsNodeId;
    }

    public Map<Integer, SemanticsNodeWithBounds> getCurrentSemanticsNodes() {
        return currentSemanticsNodes;
    }

    /** The node's bounds on screen. */
    public Rect boundsInScreen(SemanticsNodeWithBounds node) {
        return new Rect(node.adjustedBounds);
    }

    /** notifySubtreeChanged(layoutNode): remembered until the next accessibility event. */
    public void notifySubtreeChanged(LayoutNode layoutNode) {
        changedSubtrees.add(layoutNode);
    }
}
