package app.camera;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/**
 * Keeps the locals of CameraRegistrar.registerCamera across suspensions, among them a
 * ProxyTokenState, a counter and Ref holders. invokeSuspend stores the resumed value, sets the
 * sign bit of label and re-enters registerCamera.
 */
public final class TokenContinuation extends ContinuationImpl {
    public CameraRegistrar stage;
    public int label;
    public ProxyTokenState tokenState;
    public int counter;
    public Ref.BooleanRef reader;
    public String writer;
    public Ref.IntRef sink;
    public Ref.ObjectRef zone;
    public Object result;
    public final CameraRegistrar owner;

    public TokenContinuation(CameraRegistrar registrar, Continuation continuation) {
        super(continuation);
        owner = registrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.registerCamera(this);
    }
}
