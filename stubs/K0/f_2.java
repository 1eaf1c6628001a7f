// Stand-in for androidx.compose.ui.Alignment.Vertical (BiasAlignment.Vertical) under its renamed name.
package K0;

/**
 * A vertical alignment, carried only.
 */
public class f_2 {
    public final float bias;

    public f_2(float bias) {
        this.bias = bias;
    }
}
