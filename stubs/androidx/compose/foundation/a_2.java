// Stand-in for androidx.compose.foundation.BackgroundKt and ClickableKt under their renamed name.
package androidx.compose.foundation;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * background (nothing on a plain view) and clickable (a click listener on the node's view).
 */
public final class a_2 {
    private a_2() {
    }

    /** background(modifier, color, shape) */
    public static K0.o_2 a(K0.o_2 modifier, long color, Object shape) {
        // The colour is not drawn in this stub, unlike Compose, which paints it behind the
        // content.
        return modifier;
    }

    /** clickable(modifier, onClick) */
    public static K0.o_2 d(K0.o_2 modifier, Function0 onClick) {
        return modifier.e(new K0.o_2() {
            @Override
            public void applyTo(View view) {
                view.setOnClickListener(v -> onClick.invoke());
            }
        });
    }
}
