// Stand-in for androidx.compose.ui.platform.TestTagKt under its renamed name.
package f1;

import android.view.View;

/**
 * testTag: the tag becomes the tag of the node's view.
 */
public final class K_2 {
    private K_2() {
    }

    /** testTag(modifier, tag) */
    public static K0.o_2 v(K0.o_2 modifier, String tag) {
        return modifier.e(new K0.o_2() {
            @Override
            public void applyTo(View view) {
                // Sets a view tag; Compose's testTag sets a semantics property instead.
                view.setTag(tag);
            }
        });
    }
}
