// Stand-in for androidx.media3.exoplayer.PlayerMessage under its renamed name.
package n2;

/**
 * A message of type d with payload e for target a; b marks it processed.
 */
public class a0_2 {
    public final Target a;
    public final int d;
    public final Object e;
    private boolean processed;

    public a0_2(Target target, int type, Object payload) {
        this.a = target;
        this.d = type;
        this.e = payload;
    }

    /** markAsProcessed(isDelivered). */
    public synchronized void b(boolean isDelivered) {
        // isDelivered is ignored here; media3 keeps it as well as the processed flag.
        processed = true;
        notifyAll();
    }

    /** PlayerMessage.Target. */
    public interface Target {
        /** handleMessage(messageType, message). */
        void d(int messageType, Object message) throws k_2;
    }
}
