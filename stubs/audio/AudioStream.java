// Stand-in for CameraX's AudioStream under its renamed name (a device here).
package audio;

import executor.OrderedExecutor;
import stream.StreamCallback;

/** An audio stream: holds the callback and the executor it is called on. */
public class AudioStream {
    public StreamCallback callback;
    public OrderedExecutor callbackExecutor;

    /** setCallback: sets the callback and its executor. */
    public void setCallback(StreamCallback callback, OrderedExecutor executor) {
        this.callback = callback;
        this.callbackExecutor = executor;
    }
}
