package app.pairing;

/**
 * The probe as a coroutine body launched by the view model: runs runProbe
 * (ProbeContinuation.kt) for the host, port and PIN it was made with.
 */
public final class ProbeContinuation extends l4.i_2 implements s4.e_2 {
    public final LanPairer pairer;
    public final String host;
    public final int port;
    public final String pin;
    // 0 before the probe starts, 1 once it has been started.
    public int label;

    public ProbeContinuation(LanPairer pairer, String host, int port, String pin, j4.d_2 continuation) {
        super(2, continuation);
        this.pairer = pairer;
        this.host = host;
        this.port = port;
        this.pin = pin;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        return ((ProbeContinuation) p((j4.d_2) continuation, scope)).r(f4.y.a);
    }

    @Override
    public final j4.d_2 p(j4.d_2 continuation, Object scope) {
        // All inputs are copied into the fresh instance, which begins at label 0.
        return new ProbeContinuation(this.pairer, this.host, this.port, this.pin, continuation);
    }

    @Override
    public final Object r(Object result) {
        f4.a_2.e(result);
        // A resume finds label 1 and finishes without probing again.
        if (this.label == 0) {
            this.label = 1;
            // Any value returned without suspending is dropped, as on resume.
            Object outcome = ProbeContinuationKt.runProbe(this.pairer, this.host, this.port, this.pin, this);
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return f4.y.a;
    }
}
