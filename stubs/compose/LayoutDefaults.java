// Stand-in for ComponentActivity.setContent's DefaultActivityContentLayoutParams under a renamed name.
package compose;

import android.view.ViewGroup;

/**
 * The layout params of the content view: wrap content, as androidx.activity.compose uses.
 */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams contentLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }
}
