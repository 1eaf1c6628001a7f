// Stand-in for androidx.compose.ui.viewinterop.AndroidViewKt under its renamed name.
package B1;

import kotlin.jvm.functions.Function1;

/**
 * AndroidView: the view the factory makes (once, with the context) is placed among the composed
 * views; update runs with it on every pass.
 */
public final class o_2 {
    private o_2() {
    }

    /** AndroidView(factory, modifier, update) */
    public static void b(Function1 factory, K0.o_2 modifier, Function1 update, y0.o_2 composer, int changed) {
        composer.emit(-1783766393, e1.k_2.VIEW, node -> {
            node.factory = factory;
            node.update = update;
            node.modifier = modifier;
        }, null);
    }
}
