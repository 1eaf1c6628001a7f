// Stand-in for androidx.compose.ui.graphics.Brush under its renamed name.
package Q0;

/** A brush text or shapes are painted with. */
public abstract class m_2 {
}
