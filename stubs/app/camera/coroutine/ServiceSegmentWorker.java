// Stand-in for kotlinx.coroutines.CompletedExceptionally under its renamed name.
package app.camera.coroutine;

/**
 * The final state of a job that failed; a: the cause.
 */
public class ServiceSegmentWorker extends kotlinx.coroutines.CompletedExceptionally {
    public final Throwable a;

    public ServiceSegmentWorker(Throwable cause) {
        super(cause, false);
        this.a = cause;
    }
}
