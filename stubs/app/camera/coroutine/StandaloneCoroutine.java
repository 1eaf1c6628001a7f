// Stand-in for kotlinx.coroutines.StandaloneCoroutine under its renamed name; a served AbstractCoroutine (the served StandaloneCoroutine is not public).
package app.camera.coroutine;

/**
 * A coroutine that is its own job; g0 is the served onStart, w the served resumeWith.
 */
public class StandaloneCoroutine extends kotlinx.coroutines.AbstractCoroutine<Object> {
    public StandaloneCoroutine(kotlin.coroutines.CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected void onStart() {
        g0();
    }

    /** onStart: nothing by default. */
    public void g0() {
    }

    /** resumeWith; a failure made by f4.a_2.b is handed on as the served failure. */
    public final void w(Object value) {
        resumeWith(value instanceof f4.k_2
                ? kotlin.ResultKt.createFailure(((f4.k_2) value).X) : value);
    }
}
