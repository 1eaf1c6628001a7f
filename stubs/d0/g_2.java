// Stand-in for androidx.compose.foundation.layout.RowColumnMeasureHelperResult under its renamed name.
package d0;

/** a the cross-axis size, children b (inclusive) to c (exclusive), d their main-axis positions. */
public final class g_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int[] d;

    public g_2(int crossAxisSize, int startIndex, int endIndex, int[] mainAxisPositions) {
        this.a = crossAxisSize;
        this.b = startIndex;
        this.c = endIndex;
        this.d = mainAxisPositions;
    }
}
