// Stand-in for the composition locals of androidx.compose.ui.layout under a renamed name.
package layout;

import snapshot.ProvidableLocal;

public final class LayoutLocals {
    /** The local the layout code reads (null where none is provided). */
    public static final ProvidableLocal local = new ProvidableLocal(null);

    private LayoutLocals() {
    }
}
