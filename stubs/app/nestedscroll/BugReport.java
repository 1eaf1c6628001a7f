// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollModifierLocalKt (ModifierLocalNestedScroll) under a renamed name.
package app.nestedscroll;

/**
 * Holds the key under which a nested-scroll parent provides its dispatcher.
 */
public final class BugReport {
    public static final Object key = new Object();

    private BugReport() {
    }
}
