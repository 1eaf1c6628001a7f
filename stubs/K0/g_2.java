// Stand-in for androidx.compose.ui.Alignment (BiasAlignment) under its renamed name.
package K0;

/**
 * A two-way alignment; views are not positioned here, so it is only carried.
 */
public class g_2 {
    public final float horizontalBias;
    public final float verticalBias;

    public g_2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
