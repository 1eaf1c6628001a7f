// Stand-in for kotlinx.coroutines.DisposeOnCancel under its renamed name.
package app.camera.coroutine;

/**
 * Case 2, the only one the code uses: a cancellation handler that disposes the handle.
 */
public final class DisposeOnCancel implements s4.c_2 {
    private final DisposableHandle handle;

    public DisposeOnCancel(int caseIndex, DisposableHandle handle) {
        if (caseIndex != 2) {
            throw new IllegalArgumentException("unknown case " + caseIndex);
        }
        this.handle = handle;
    }

    @Override
    public Object c(Object cause) {
        handle.dispose();
        return f4.Unit.a;
    }
}
