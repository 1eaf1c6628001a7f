// Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope under a renamed package (no drawing).
package graphics;

/**
 * The scope a layer block configures; the stand-in keeps no layer properties.
 */
public final class LayerScope {
}
