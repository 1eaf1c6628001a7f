package app.pairing;

/**
 * Started by LanPairer for its whole life: collects PairingHolder's certificate changes into the
 * pairing state through StateCollector kind 0. The collection never completes normally.
 */
public final class CollectCertChanges extends l4.i_2 implements s4.e_2 {
    public final LanPairer pairer;
    // 0 before the collection starts, 1 once it has been started.
    public int label;

    public CollectCertChanges(LanPairer pairer, j4.d_2 continuation) {
        super(2, continuation);
        this.pairer = pairer;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        // p builds a new instance bound to continuation, so each run starts with label 0.
        return ((CollectCertChanges) p((j4.d_2) continuation, scope)).r(f4.y.a);
    }

    @Override
    public final j4.d_2 p(j4.d_2 continuation, Object scope) {
        return new CollectCertChanges(this.pairer, continuation);
    }

    @Override
    public final Object r(Object result) {
        f4.a_2.e(result);
        // A resume finds label 1, so collect is never started twice.
        if (this.label == 0) {
            this.label = 1;
            Object outcome = this.pairer.certChanges.collect(new StateCollector(0, this.pairer), this);
            // Suspending hands the marker up. The coroutine stays parked while collecting.
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        // A state flow's collect only ends by an exception.
        throw new kotlin.KotlinNothingValueException();
    }
}
