package app.pairing;

/**
 * One pairing attempt as a coroutine body launched by the view model once the user has confirmed
 * the fingerprint: runs runPairing (PairingContinuation.kt) for the pending pair.
 */
public final class PairingContinuation extends l4.i_2 implements s4.e_2 {
    public final LanPairer pairer;
    public final PendingPair request;
    // 0 before the attempt starts, 1 once it has been started.
    public int label;

    public PairingContinuation(LanPairer pairer, PendingPair request, j4.d_2 continuation) {
        super(2, continuation);
        this.pairer = pairer;
        this.request = request;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        return ((PairingContinuation) p((j4.d_2) continuation, scope)).r(f4.y.a);
    }

    @Override
    public final j4.d_2 p(j4.d_2 continuation, Object scope) {
        // The pairer and request are carried over so the new instance starts at label 0.
        return new PairingContinuation(this.pairer, this.request, continuation);
    }

    @Override
    public final Object r(Object result) {
        f4.a_2.e(result);
        // A resume after suspension finds label 1 and goes straight to completion.
        if (this.label == 0) {
            this.label = 1;
            // A value returned without suspending is dropped. This body completes with the same
            // value either way.
            Object outcome = PairingContinuationKt.runPairing(this.pairer, this.request, this);
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return f4.y.a;
    }
}
