// Stand-in for kotlinx.coroutines.NonDisposableHandle under its renamed name.
package app.camera.coroutine;

/**
 * X: the handle that has nothing to dispose, returned when a handler was not installed.
 */
public final class Mode implements DisposableHandle {
    public static final Mode X = new Mode();

    private Mode() {
    }

    @Override
    public void dispose() {
        kotlinx.coroutines.NonDisposableHandle.INSTANCE.dispose();
    }

    @Override
    public String toString() {
        return kotlinx.coroutines.NonDisposableHandle.INSTANCE.toString();
    }
}
