// Stand-in for androidx.compose.runtime.BroadcastFrameClock (its awaiter list and lock) under a renamed name.
package effects;

import java.util.ArrayList;
import java.util.List;

/**
 * items: the awaiters waiting for a frame, changed only while holding lock.
 */
public class Group {
    public final Object lock = new Object();
    public final List<Object> items = new ArrayList<>();
}
