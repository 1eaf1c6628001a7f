// Stand-in for androidx.compose.foundation.DefaultDebugIndication under its renamed name.
package h0;

/** The default indication: one shared instance that draws nothing. */
public final class D_2 implements a0_2 {
    /** DefaultDebugIndication */
    public static final D_2 c = new D_2();

    private static final b0_2 INSTANCE = new b0_2() {
    };

    private D_2() {
    }

    @Override
    public b0_2 a(j0.l_2 interactionSource, y0.o_2 composer) {
        return INSTANCE;
    }
}
