package app.camera;

import java.util.concurrent.atomic.AtomicInteger;

public final class FrameBus {
    /** Incremented each time a new frame is stored. */
    public final AtomicInteger writeCount = new AtomicInteger(0);
    /**
     * Not changed by setData.
     */
    public final AtomicInteger openStreams = new AtomicInteger(0);
    /**
     * Volatile so readers outside the lock still see the newest frame.
     */
    public volatile byte[] data;

    /** Stores the latest frame, counts it and wakes up waiting threads. */
    public final void setData(byte[] value) {
        // Writes under the monitor so waiters woken by notifyAll see the new data and count
        // together.
        synchronized (this) {
            this.data = value;
            writeCount.incrementAndGet();
            notifyAll();
        }
    }
}
