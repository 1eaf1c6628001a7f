// Stand-in for the Compose node-emission helpers (outlined by R8) under their renamed name.
package A;

/**
 * The steps shared by every inline layout: set the key hash on the node, materialize the
 * modifier and open the content group, and close the groups and the node.
 */
public final class s_2 {
    private s_2() {
    }

    /** A builder holding a, b, c, d and e in order (a message under construction). */
    public static StringBuilder k(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Stores the composite key hash in its slot and applies it to the node. */
    public static void n(int hash, y0.o_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.l0(Integer.valueOf(hash));
        composer.d(Integer.valueOf(value), setter);
    }

    /** materializer(SkippableUpdater(composer), composer, changed), then startReplaceableGroup(key). */
    public static void m(int changed, G0.d_2 materializer, y0.t0 updater, y0.o_2 composer, int key) {
        materializer.k(updater, composer, Integer.valueOf(changed));
        composer.Z(key);
    }

    /** end(a), end(b), end(c), end(d). */
    public static void o(y0.o_2 composer, boolean a, boolean b, boolean c, boolean d) {
        composer.t(a);
        composer.t(b);
        composer.t(c);
        composer.t(d);
    }

    /** Appends the last field and the closing text, and returns the whole string. */
    public static String j(StringBuilder builder, String value, String end) {
        return app.dispatch.Hashing.appendAndBuild(builder, value, end);
    }

    /** c: adds the hash of a long to the running hash, then multiplies by the factor (app.dispatch.Hashing). */
    public static int c(long value, int hash, int factor) {
        return app.dispatch.Hashing.combineLong(value, hash, factor);
    }

    /** The name of an unboxed EncoderImpl.InternalState (stored as ordinal + 1; R8 merged it here). */
    public static String w(int state) {
        String[] names = {"CONFIGURED", "STARTED", "PAUSED", "STOPPING", "PENDING_START",
                "PENDING_START_PAUSED", "PENDING_RELEASE", "ERROR", "RELEASED"};
        return state >= 1 && state <= names.length ? names[state - 1] : "null";
    }
}
