package app.bridge.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

import y0.S_2;

/**
 * The camera screen's clock: while the screen is shown it writes the current time into now once
 * a second, so the bridge-reachability check is worked out again.
 */
public final class CameraSessionWorker extends l4.SuspendLambda implements Function2 {
    public final S_2 now;

    public CameraSessionWorker(S_2 now, Continuation continuation) {
        super(2, continuation);
        this.now = now;
    }

    @Override
    public Continuation p(Continuation continuation, Object value) {
        // Each start builds a fresh instance, so no loop state is shared between runs.
        return new CameraSessionWorker(now, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CameraSessionWorker) p((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        while (true) {
            // Writing before the first delay updates now at once, not one second later.
            now.setValue(System.currentTimeMillis());
            // A resume re-enters invokeSuspend at the top, which writes now again and waits again.
            // The loop stops only when the coroutine is cancelled during the delay.
            if (DelayKt.delay(1000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
