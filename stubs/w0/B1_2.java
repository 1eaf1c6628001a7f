// Stand-in for androidx.compose.material3.SurfaceKt under its renamed name.
package w0;

import kotlin.jvm.functions.Function2;

/**
 * Surface: a FrameLayout holding its content.
 */
public final class B1_2 {
    private B1_2() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    public static void a(K0.o_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Function2 content, y0.o_2 composer, int changed, int defaults) {
        // Unlike material3, this draws no shape, colour, elevation or border.
        composer.emit(-513881741, e1.k_2.BOX, node -> node.modifier = modifier,
                () -> content.invoke(composer, 0));
    }
}
