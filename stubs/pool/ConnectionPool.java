// Stand-in for okhttp3.internal.connection.RealConnectionPool under a renamed name.
package pool;

import app.task.IdleListener;
import connection.ActionHandler;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The pool's connections, its idle limits and the queue its cleanup task runs on.
 */
public class ConnectionPool {
    public final ConcurrentLinkedQueue<ActionHandler> connections = new ConcurrentLinkedQueue<>();
    public final int maxIdleConnections;
    public final long keepAliveNanos;
    public final IdleListener cleanupQueue;

    public ConnectionPool(int maxIdleConnections, long keepAliveNanos, IdleListener cleanupQueue) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveNanos = keepAliveNanos;
        this.cleanupQueue = cleanupQueue;
    }

    /** The number of calls using the connection at now. */
    public int allocationCount(ActionHandler connection, long now) {
        // Ignores now; OkHttp also prunes leaked calls first.
        return connection.activeCalls.size();
    }
}
