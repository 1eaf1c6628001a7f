// Stand-in for Compose's press-detecting pointer-input block (detectTapAndPress) under its renamed name.
package q0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The pointer-input block of a clickable; there are no pointer events here, so it ends at once. */
public final class k0_2 extends l4.SuspendLambda implements Function2 {
    public final Object scope;
    public final y0.S_2 pressState;
    public final j0.l_2 interactionSource;
    public final y0.S_2 onClick;

    public k0_2(Object scope, y0.S_2 pressState, j0.l_2 interactionSource, y0.S_2 onClick, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.pressState = pressState;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
    }

    @Override
    public Continuation p(Continuation completion, Object value) {
        return new k0_2(scope, pressState, interactionSource, onClick, completion);
    }

    @Override
    public Object invoke(Object pointerScope, Object completion) {
        return ((k0_2) p((Continuation) completion, pointerScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // onClick and pressState are never touched; Compose detects taps here.
        return Unit.INSTANCE;
    }
}
