// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (uptime and consume) under a renamed name.
package pointer;

/**
 * One pointer change: timestamp is its uptime; consume marks it used.
 */
public class Press {
    public final long timestamp;
    public boolean consumed;

    public Press(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void consume() {
        consumed = true;
    }
}
