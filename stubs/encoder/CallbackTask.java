// Stand-in for CameraX's EncoderImpl callback-posting lambda under its renamed name.
package encoder;

/** Calls one encoder callback; kind 1 reports that encoding stopped. */
public class CallbackTask implements Runnable {
    public final EncoderListener listener;
    public final int kind;

    public CallbackTask(EncoderListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        listener.onStop();
    }
}
