// Stand-in for kotlinx.coroutines.DisposableHandle under its renamed name.
package app.camera.coroutine;

/**
 * A served DisposableHandle under the renamed name; {@link #of} gives a served handle this name.
 */
public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
    /** The handle itself when it has this name, Mode.X for the served NonDisposableHandle, else one that hands on to it. */
    static DisposableHandle of(kotlinx.coroutines.DisposableHandle handle) {
        if (handle == null || handle instanceof DisposableHandle) {
            return (DisposableHandle) handle;
        }
        if (handle == kotlinx.coroutines.NonDisposableHandle.INSTANCE) {
            return Mode.X;
        }
        return handle::dispose;
    }
}
