// Stand-in for the effect that makes an Animatable follow a target state (snapshotFlow { target }.collect { animateTo }) under its renamed name.
package s0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Moves the animatable to the target's current value; nothing animates, so it snaps. */
public final class B_2 extends l4.SuspendLambda implements Function2 {
    public final y0.I0_2 target;
    public final g0.d_2 animatable;

    public B_2(y0.I0_2 target, g0.d_2 animatable, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.animatable = animatable;
    }

    @Override
    public Continuation p(Continuation completion, Object value) {
        return new B_2(target, animatable, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((B_2) p((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Runs once; the real effect keeps collecting later target changes.
        animatable.snapTo(target.getValue());
        return Unit.INSTANCE;
    }
}
