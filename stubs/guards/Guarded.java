// Stand-in for a Compose internal subscriber list guarded by a lock under a renamed name.
package guards;

import java.util.ArrayList;
import java.util.List;

/**
 * items: the subscribers, changed only while holding lock.
 */
public class Guarded {
    public final Object lock = new Object();
    public final List<Object> items = new ArrayList<>();
}
