// Stand-in for okhttp3.internal.connection.RealConnection under a renamed name.
package connection;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * A pooled connection: its socket, the calls using it, when it became idle and whether it was
 * evicted from the pool.
 */
public class ActionHandler {
    public final Socket socket;
    public final List<Object> activeCalls = new ArrayList<>();
    public long idleAtNanos = Long.MAX_VALUE;
    public boolean evicted;

    public ActionHandler(Socket socket) {
        this.socket = socket;
    }
}
