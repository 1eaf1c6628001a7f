// Stand-in for androidx.compose.ui.semantics.SemanticsActions under its real name.
package androidx.compose.ui.semantics;

/**
 * The semantics action keys the code reads; an action's value is the function it runs.
 */
public final class SemanticsActions {
    /**
     * Compose stores each action as an AccessibilityAction that holds a label and the function.
     */
    public static final SemanticsPropertyKey<Object> OnClick = new SemanticsPropertyKey<>("OnClick");
    public static final SemanticsPropertyKey<Object> OnLongClick = new SemanticsPropertyKey<>("OnLongClick");
    public static final SemanticsPropertyKey<Object> ScrollBy = new SemanticsPropertyKey<>("ScrollBy");
    public static final SemanticsPropertyKey<Object> SetText = new SemanticsPropertyKey<>("SetText");

    private SemanticsActions() {
    }
}
