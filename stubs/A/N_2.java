// Stand-in for androidx.compose.ui.draganddrop.DragAndDropEvent under its renamed name.
package A;

import android.view.DragEvent;

/**
 * A drag-and-drop event: the platform DragEvent it wraps.
 */
public final class N_2 {
    public final DragEvent a;

    public N_2(DragEvent event) {
        this.a = event;
    }
}
