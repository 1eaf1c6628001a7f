// Stand-in for androidx.compose.ui.Modifier under its renamed name.
package K0;

import android.view.View;

/**
 * A modifier chain. Only the test tag and click elements act (on the node's view); sizes,
 * padding, backgrounds and the rest are kept in the chain and do nothing.
 */
public interface o_2 {
    /** then(other) */
    default o_2 e(o_2 other) {
        if (other == null || other == l_2.b) {
            return this;
        }
        if (this == l_2.b) {
            return other;
        }
        o_2 outer = this;
        return new o_2() {
            @Override
            public void applyTo(View view) {
                outer.applyTo(view);
                other.applyTo(view);
            }
        };
    }

    /** Puts what this modifier means for a plain view on view (nothing for most modifiers). */
    default void applyTo(View view) {
    }
}
