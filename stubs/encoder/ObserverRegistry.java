// Stand-in for CameraX's StateObservable (observers with their executors) under its renamed name.
package encoder;

import java.util.HashMap;
import java.util.Map;

/** The current state and each observer with its executor. */
public class ObserverRegistry {
    public final Map observers = new HashMap();
    public status.StateValue state;
}
