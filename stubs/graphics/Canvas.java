// Stand-in for androidx.compose.ui.graphics.Canvas under a renamed package (no drawing).
package graphics;

/**
 * A drawing surface; the stand-in draws nothing.
 */
public interface Canvas {
}
