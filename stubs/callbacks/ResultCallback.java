// Stand-in for CameraX's FutureCallback under its renamed name; hands on to Guava's FutureCallback.
package callbacks;

import com.google.common.util.concurrent.FutureCallback;

/** Receives a future's value or failure. */
public interface ResultCallback<V> extends FutureCallback<V> {
}
