// Stand-in for androidx.compose.ui.graphics.ShaderBrush (its size state) under a renamed name.
package app.brush;

/**
 * A brush whose shader depends on the size it is drawn at; size holds an app.geometry.PackedSize.
 */
public interface SizedBrush {
    y0.I0_2 getSize();
}
