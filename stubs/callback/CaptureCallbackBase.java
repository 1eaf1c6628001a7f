// Stand-in for CameraX's ArrayRingBuffer under its renamed name.
package callback;

import java.util.ArrayDeque;

import sink.FrameSink;

/** Keeps the last capacity items; when full, the oldest goes to the sink. */
public class CaptureCallbackBase {
    private final int capacity;
    private final FrameSink sink;
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public CaptureCallbackBase(int capacity, FrameSink sink) {
        this.capacity = capacity;
        this.sink = sink;
    }

    /** enqueue(item). */
    public void deliver(Object value) {
        Object dropped = null;
        synchronized (items) {
            if (items.size() >= capacity) {
                dropped = items.pollFirst();
            }
            items.addLast(value);
        }
        if (dropped != null && sink != null) {
            sink.onRemove(dropped);
        }
    }
}
