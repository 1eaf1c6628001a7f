// Stand-in for androidx.compose.material3.ButtonDefaults under its renamed name.
package w0;

/**
 * ButtonDefaults: the content padding and the default colours of a button.
 */
public final class z_2 {
    /** ContentPadding */
    public static final k0.P_2 a = new k0.P_2(24, 8, 24, 8);

    private z_2() {
    }

    /** The default button colours for a colour scheme. */
    public static y a(I_2 scheme) {
        return new y(scheme.a, Q0.q_2.c, Q0.q_2.b(0.12F, scheme.q), Q0.q_2.b(0.38F, scheme.q));
    }
}
