// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey under its real name.
package androidx.compose.ui.semantics;

/**
 * A named semantics property whose values are of type T.
 */
public final class SemanticsPropertyKey<T> {
    private final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
