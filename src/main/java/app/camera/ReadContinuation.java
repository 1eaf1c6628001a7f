/*
 * Keeps the locals of CameraRegistrar.pollRegistration across a suspension. invokeSuspend stores
 * the resumed value, sets the sign bit of label to mark a resumption and calls pollRegistration
 * again with this object.
 */
package app.camera;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public CameraRegistrar stage;
    public Object result;
    public int label;
    public final CameraRegistrar owner;

    public ReadContinuation(CameraRegistrar registrar, Continuation continuation) {
        super(continuation);
        owner = registrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.pollRegistration(this);
    }
}
