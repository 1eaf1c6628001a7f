// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under a renamed package.
package selection;

import geometry.Offset;
import input.OffsetMapping;
import input.TextFieldValue;
import snapshot.MutableValue;
import textfield.TextFieldState;

/**
 * A text field's selection: its value, the handle being dragged and where the drag is.
 */
public class SelectionManager {
    public TextFieldState state;
    public OffsetMapping offsetMapping = offset -> offset;
    public final MutableValue draggingHandle;
    private final MutableValue fieldValue;
    private final MutableValue currentDragPosition;

    public SelectionManager(MutableValue fieldValue, MutableValue draggingHandle, MutableValue currentDragPosition) {
        this.fieldValue = fieldValue;
        this.draggingHandle = draggingHandle;
        this.currentDragPosition = currentDragPosition;
    }

    public TextFieldValue getFieldValue() {
        return (TextFieldValue) fieldValue.getValue();
    }

    /** Where the drag is, or null when there is no drag. */
    public Offset getCurrentDragPosition() {
        return (Offset) currentDragPosition.getValue();
    }
}
