// Stand-in for androidx.compose.ui.layout.Placeable under its renamed name.
package c1;

/** A measured child: X is its width and Y its height. */
public abstract class O_2 {
    public int X;
    public int Y;
}
