// Stand-in for CameraX's RingBuffer.OnRemoveCallback under its renamed name.
package sink;

/** Told of each item a full ring buffer drops. */
public interface FrameSink {
    void onRemove(Object item);
}
