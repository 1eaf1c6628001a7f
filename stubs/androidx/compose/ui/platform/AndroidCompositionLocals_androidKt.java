// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (b = LocalContext).
package androidx.compose.ui.platform;

/**
 * The Android composition locals; platform.ComposeView provides them at the root.
 */
public final class AndroidCompositionLocals_androidKt {
    /** LocalConfiguration */
    public static final y0.J0_2 a = new y0.J0_2(null);
    /** LocalContext */
    public static final y0.J0_2 b = new y0.J0_2(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
