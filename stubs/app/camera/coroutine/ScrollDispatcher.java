// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its renamed name; a served CancellableContinuationImpl.
package app.camera.coroutine;

import kotlinx.coroutines.Job;

/**
 * A served cancellable continuation; A and q are the served nameString and
 * getContinuationCancellationCause, so that overriding them here changes the served behaviour.
 */
public class ScrollDispatcher extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    public ScrollDispatcher(int resumeMode, j4.d_2 delegate) {
        super(delegate, resumeMode);
    }

    /** nameString */
    public String A() {
        return super.nameString();
    }

    @Override
    protected String nameString() {
        return A();
    }

    /** getContinuationCancellationCause for a parent that is an EventQueue. */
    public Throwable q(EventQueue parent) {
        return super.getContinuationCancellationCause(parent);
    }

    @Override
    public Throwable getContinuationCancellationCause(Job parent) {
        return parent instanceof EventQueue ? q((EventQueue) parent) : super.getContinuationCancellationCause(parent);
    }

    /** initCancellability */
    public final void s() {
        initCancellability();
    }

    /** getResult */
    public final Object r() {
        return getResult();
    }
}
