// Stand-in for androidx.compose.ui.draganddrop.DragAndDropNode under its renamed name.
package M0;

/**
 * A drag-and-drop target node: D0 (acceptDragAndDropTransfer) asks onStart whether the node
 * takes the drag; owner is the root the node is attached to.
 */
public class c_2 {
    public e1.b0_2 owner;
    private final s4.c_2 onStart;

    public c_2(s4.c_2 onStart) {
        this.onStart = onStart;
    }

    /** acceptDragAndDropTransfer(startEvent) */
    public final boolean D0(A.N_2 event) {
        return Boolean.TRUE.equals(onStart.c(event));
    }
}
