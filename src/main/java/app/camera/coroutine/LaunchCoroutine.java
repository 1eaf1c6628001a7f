/*
 * Wraps the block with A4.m_2.m when built; g0 resumes it with Unit.a through I4.a_2.h, and a
 * thrown error is wrapped by f4.a_2.b, passed to w, then rethrown.
 */
package app.camera.coroutine;

import f4.Unit;

public final class LaunchCoroutine extends StandaloneCoroutine {
    public final j4.d_2 context;

    public LaunchCoroutine(kotlin.coroutines.CoroutineContext coroutineContext, s4.e_2 block) {
        super(coroutineContext, false);
        this.context = A4.m_2.m(this, this, block);
    }
    @Override
    public final void g0() {
        j4.d_2 continuation = this.context;
        try {
            I4.a_2.h(A4.m_2.t(continuation), Unit.a, null);
        } catch (Throwable th) {
            w(f4.a_2.b(th));
            throw th;
        }
    }
}
