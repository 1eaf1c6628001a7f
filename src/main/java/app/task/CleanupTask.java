/*
 * Runs one step of a background task whose work depends on kind: it calls a function, evicts one
 * idle connection from a pool, or pings a multiplexed connection. runOnce returns -1 for the
 * function and ping kinds. For the pool kind it returns 0 after an eviction attempt. Otherwise it
 * returns the nanoseconds until the oldest idle connection reaches the keep-alive limit, or -1
 * when the pool holds no connections.
 */
package app.task;

import connection.ActionHandler;

import multiplex.MultiplexedConnection;

import pool.ConnectionPool;

import java.io.IOException;

/** Фоновая задача; вид работы задаётся полем kind. */
public final class CleanupTask extends Task {

    /**
     * Any value other than 0 or 1 falls to the default branch and is run as a ping.
     */
    public final int kind;          // 0 = вызов функции, 1 = выброс простаивающих соединений пула, 2 = ping соединения
    /**
     * The runtime type must match kind, or the cast in runOnce throws ClassCastException.
     */
    public final Object target;     // Function0 (0) / ConnectionPool (1) / MultiplexedConnection (2)

    /** Задача вида kind над объектом target. */
    public CleanupTask(String name, Object target, int kind) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    /** Вид 1 — выброс простаивающих соединений пула. */
    public CleanupTask(ConnectionPool pool, String name) {
        super(name, true);
        this.kind = 1;
        this.target = pool;
    }

    @Override
    public long runOnce() {
        switch (kind) {
            case 0: {
                ((kotlin.jvm.functions.Function0) target).invoke();
                return -1L;
            }
            case 1: {
                ConnectionPool pool = (ConnectionPool) target;
                long now = System.nanoTime();

                int idle = 0;
                int inUse = 0;
                long longestIdle = Long.MIN_VALUE;
                ActionHandler longestIdleConnection = null;

                // Each connection is locked while it is counted as in use or idle. The
                // longest-idle connection is found from now minus idleAtNanos.
                for (ActionHandler connection : pool.connections) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(connection, "connection");
                    synchronized (connection) {
                        if (pool.allocationCount(connection, now) > 0) {
                            inUse++;
                        } else {
                            idle++;
                            long idleDuration = now - connection.idleAtNanos;
                            if (idleDuration > longestIdle) {
                                longestIdle = idleDuration;
                                longestIdleConnection = connection;
                            }
                        }
                    }
                }

                long waitNanos;
                // Evicts when the oldest connection has idled at least keepAliveNanos, or when
                // there are too many idle connections. For example, with a maximum of 5, six idle
                // connections evict the oldest whatever its age.
                if (longestIdle >= pool.keepAliveNanos || idle > pool.maxIdleConnections) {
                    // Throws if no idle connection was recorded in the scan.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(longestIdleConnection);
                    synchronized (longestIdleConnection) {
                        // Returning 0 rescans at once if a call picked up this connection after it
                        // was counted.
                        if (!longestIdleConnection.activeCalls.isEmpty()) return 0L;
                        // соединение снова использовалось после подсчёта
                        if (longestIdleConnection.idleAtNanos + longestIdle != now) return 0L;

                        longestIdleConnection.evicted = true;
                        // The connection is marked evicted and removed while its lock is held; the
                        // socket is closed only after the lock is released.
                        pool.connections.remove(longestIdleConnection);
                    }

                    okhttp3.internal.Util.closeQuietly(longestIdleConnection.socket);
                    // Removing the last connection signals the cleanup queue through onIdle.
                    if (pool.connections.isEmpty()) {
                        pool.cleanupQueue.onIdle();
                    }
                    return 0L;
                } else if (idle > 0) {
                    // Example: a keep-alive of 300 s and an oldest idle time of 120 s give a wait
                    // of 180 s.
                    waitNanos = pool.keepAliveNanos - longestIdle;
                } else if (inUse > 0) {
                    // When every connection is in use, no idle clock is running, so the full
                    // keep-alive is waited.
                    waitNanos = pool.keepAliveNanos;
                } else {
                    // Reached only when the pool had no connections at all.
                    waitNanos = -1L;
                }
                return waitNanos;
            }
            default: {
                MultiplexedConnection connection = (MultiplexedConnection) target;

                try {
                    // The ping result is not awaited; this branch always returns -1.
                    connection.writer.ping(2, 0, false);
                } catch (IOException ex) {
                    // A failed ping is passed to connection.fail instead of escaping runOnce.
                    connection.fail(2, 2, ex);
                }
                return -1L;
            }
        }
    }
}
