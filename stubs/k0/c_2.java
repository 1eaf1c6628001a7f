// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under its renamed name.
package k0;

/**
 * An arrangement usable both ways.
 */
public interface c_2 extends f_2, b_2 {
}
