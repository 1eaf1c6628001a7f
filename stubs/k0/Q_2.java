// Stand-in for androidx.compose.foundation.layout.PaddingValuesModifier (its node) under its renamed name.
package k0;

/** k0: the padding values the node applies. */
public class Q_2 {
    public P_2 k0;
}
