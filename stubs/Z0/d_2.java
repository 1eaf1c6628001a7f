// Stand-in for androidx.compose.ui.input.pointer.HistoricalChange under its renamed name.
package Z0;

public final class d_2 {
    public final long uptimeMillis;
    public final long position;
    public final long originalEventPosition;

    public d_2(long uptimeMillis, long position, long originalEventPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.originalEventPosition = originalEventPosition;
    }
}
