// Stand-in for kotlinx.serialization.json.JsonElementBuildersKt (put), Compose's SpacerKt and ContextCompat.checkSelfPermission, merged under one renamed name.
package y3;

public final class t_2 {
    private t_2() {
    }

    /** Size(width, height) of whole pixels: the two floats packed (width high, height low). */
    public static long c(int width, int height) {
        return c5.l_2.c(width, height);
    }

    /** put(key, Number) */
    public static R4.l_2 A(R4.z_2 builder, String key, Number value) {
        return builder.c(key, value == null ? R4.v_2.INSTANCE : new R4.s_2(value, false));
    }

    /** put(key, String) */
    public static R4.l_2 B(R4.z_2 builder, String key, String value) {
        return builder.c(key, R4.m_2.a(value));
    }

    /** put(key, Boolean) */
    public static R4.l_2 z(R4.z_2 builder, String key, Boolean value) {
        return builder.c(key, value == null ? R4.v_2.INSTANCE : new R4.s_2(value, false));
    }

    /** checkSelfPermission; the work is in compat.BridgeController. */
    public static int h(android.content.Context context, String permission) {
        return compat.BridgeController.checkSelfPermission(context, permission);
    }

    /** Spacer(modifier): an empty box that only takes up room. */
    public static void d(K0.o_2 modifier, y0.o_2 composer) {
        composer.emit(-72882467, e1.k_2.BOX, node -> node.modifier = modifier, null);
    }
}
