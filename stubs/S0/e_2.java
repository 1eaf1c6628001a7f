// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle under its renamed name.
package S0;

/** How shapes are drawn: filled (S0.g_2) or stroked. */
public abstract class e_2 {
}
