// Stand-in for androidx.compose.material3.SheetState under a renamed name.
package app.sheet;

/**
 * A sheet's state; density is attached once the sheet is shown, and null before.
 */
public interface SheetModel {
    y1.b_2 getDensity();
}
