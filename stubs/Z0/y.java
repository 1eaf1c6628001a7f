// Stand-in for androidx.compose.ui.input.pointer.PositionCalculator under its renamed name.
package Z0;

public interface y {
    /** screenToLocal */
    long x(long positionOnScreen);

    /** localToScreen */
    long n(long localPosition);
}
