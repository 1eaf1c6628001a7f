// Stand-in for androidx.compose.foundation.layout.SpacerKt under another renamed name; hands on to y3.t_2.d.
package widgets;

public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier) */
    public static void spacer(K0.o_2 modifier, y0.o_2 composer) {
        y3.t_2.d(modifier, composer);
    }
}
