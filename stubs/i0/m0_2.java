// Stand-in for androidx.compose.foundation.gestures.ScrollScope under its renamed name.
package i0;

/** a: scrollBy(pixels), answering the pixels consumed. */
public interface m0_2 {
    float a(float pixels);
}
