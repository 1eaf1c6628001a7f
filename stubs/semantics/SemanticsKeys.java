// Stand-in for an androidx.compose.ui.semantics property key (SemanticsPropertyKey) and its holder, under a renamed name.
package semantics;

/**
 * A semantics property key; flagKey is the boolean one the code sets.
 */
public final class SemanticsKeys {
    /** the boolean property key */
    public static final SemanticsKeys flagKey = new SemanticsKeys();

    private SemanticsKeys() {
    }

    /** setValue(config, value) */
    public void set(SemanticsConfig config, Object value) {
        config.values.put(this, value);
    }
}
