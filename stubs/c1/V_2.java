// Stand-in for androidx.compose.ui.layout.LayoutKt under its renamed name.
package c1;

/**
 * modifierMaterializerOf: a composable lambda that gives the node being emitted its modifier.
 */
public final class V_2 {
    private V_2() {
    }

    /** modifierMaterializerOf(modifier) */
    public static G0.d_2 i(K0.o_2 modifier) {
        return new G0.d_2(-1586257396, new Materializer(modifier), true);
    }

    private static final class Materializer implements s4.f_2 {
        private final K0.o_2 modifier;

        Materializer(K0.o_2 modifier) {
            this.modifier = modifier;
        }

        @Override
        public Object k(Object updater, Object composer, Object changed) {
            ((y0.o_2) composer).currentNode().modifier = modifier;
            return f4.y.a;
        }
    }
}
