/*
 * Reads the bottom inset on every inset dispatch and writes it, plus the fixed extra, into the
 * view's margin parameters; views without margin parameters are left untouched.
 */
package app.update;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the view's bottom margin at {@code extraPadding} plus the bottom inset
 * of the system bars and the keyboard (IME).
 */
public final class BottomInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int extraPadding;

    public BottomInsetsListener(int extraPadding) {
        this.extraPadding = extraPadding;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        int bottom;
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        // API 30 and later combine the system bar and IME insets; older releases use the
        // system-window bottom inset.
        if (Build.VERSION.SDK_INT >= 30) {
            bottom = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.ime()).bottom;
        } else {
            bottom = insets.getSystemWindowInsetBottom();
        }
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        ViewGroup.MarginLayoutParams mlp = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
        // Writes only on a change: with an extra of 36 and an inset of 48 the margin becomes 84,
        // and an equal value skips setLayoutParams and the layout pass it requests.
        if (mlp != null && mlp.bottomMargin != bottom + this.extraPadding) {
            mlp.bottomMargin = bottom + this.extraPadding;
            v.setLayoutParams(mlp);
        }
        // Hands back the insets it received rather than consuming them.
        return insets;
    }
}
