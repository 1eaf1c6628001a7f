// Stand-in for CameraX's LiveDataObservable.LiveDataObserverAdapter under its renamed name.
package C;

import java.util.concurrent.atomic.AtomicBoolean;

/** Hands new values to Y while X (active) is set. */
public class X_2 {
    /** Whether the adapter still hands values on. */
    public final AtomicBoolean X = new AtomicBoolean(true);
    /** The observer told of each value. */
    public final Observer Y;

    public X_2(Observer observer) {
        this.Y = observer;
    }

    /** Observable.Observer: b = onNewData(value). */
    public interface Observer {
        void b(Object value);
    }
}
