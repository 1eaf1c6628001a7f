// Stand-in for androidx.camera.core.impl.utils.futures.FutureCallback under its renamed name (b = onSuccess, a = onFailure); extends Guava's FutureCallback.
package C;

import com.google.common.util.concurrent.FutureCallback;

/** Told the outcome of a future: its value or its failure. */
public interface d0_2 extends FutureCallback<Object> {
    /** onSuccess(value) */
    void b(Object value);

    /** onFailure(failure) */
    void a(Throwable failure);

    @Override
    default void onSuccess(Object value) {
        b(value);
    }

    @Override
    default void onFailure(Throwable failure) {
        a(failure);
    }
}
