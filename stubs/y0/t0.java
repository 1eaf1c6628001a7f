// Stand-in for androidx.compose.runtime.SkippableUpdater under its renamed name.
package y0;

/**
 * Wraps the composer for a modifier materializer (c1.V_2.i).
 */
public final class t0 {
    public final o_2 a;

    public t0(o_2 composer) {
        this.a = composer;
    }

    /** SkippableUpdater.constructor-impl(composer) */
    public static t0 a(o_2 composer) {
        return new t0(composer);
    }
}
