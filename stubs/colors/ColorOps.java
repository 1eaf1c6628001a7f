// Stand-in for androidx.compose.ui.graphics.Color.copy(alpha) under a renamed name.
package colors;

/** Colours packed as Compose does for sRGB: the ARGB int in the high 32 bits. */
public final class ColorOps {
    private ColorOps() {
    }

    /** The colour with its alpha replaced by alpha (0..1). */
    public static long withAlpha(float alpha, long color) {
        // Assumes sRGB, unlike Compose's copy.
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((long) ((argb & 0x00FFFFFF) | (a << 24))) << 32;
    }
}
