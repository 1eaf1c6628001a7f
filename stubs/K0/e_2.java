// Stand-in for androidx.compose.ui.Alignment.Horizontal (BiasAlignment.Horizontal) under its renamed name.
package K0;

/**
 * A horizontal alignment, carried only.
 */
public class e_2 {
    public final float bias;

    public e_2(float bias) {
        this.bias = bias;
    }
}
