// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid (its service reference and request queue) under a renamed name.
package input;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

/**
 * handler: the service the session belongs to (cleared when it goes); sender: the requests for
 * the keyboard, in order.
 */
public class PlatformInput {
    public final WeakReference<SensorEventHandler> handler;
    public final Sender sender = new Sender();

    public PlatformInput(SensorEventHandler service) {
        this.handler = new WeakReference<>(service);
    }

    /** The keyboard requests waiting to be handled. */
    public static final class Sender {
        public final ArrayDeque<InputAction> pending = new ArrayDeque<>();

        public void send(InputAction action) {
            pending.add(action);
        }
    }
}
