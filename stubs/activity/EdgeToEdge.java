// Stand-in for androidx.activity.EdgeToEdge's default scrims under its renamed package.
package activity;

import android.graphics.Color;

/**
 * The default navigation-bar scrims of edge-to-edge.
 */
public final class EdgeToEdge {
    /** The scrim over a light navigation bar. */
    public static final int DefaultLightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    /** The scrim over a dark navigation bar. */
    public static final int DefaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private EdgeToEdge() {
    }
}
