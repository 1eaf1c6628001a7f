/*
 * Packs one UpdateState and a kind into a Runnable whose run either resets SelfUpdate to Idle or
 * fans the state out to SelfUpdate.listeners. A failure in one listener is kept from reaching the
 * other listeners or the caller.
 */
package app.update;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * Kind 0 resets to the idle state if the given state is still current;
 * any other kind passes the state to every listener.
 */
public final class UpdateDispatcher implements Runnable {
    public final int kind;
    public final UpdateState state;

    public UpdateDispatcher(UpdateState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                UpdateState s = this.state;
                Intrinsics.checkNotNullParameter(s, "$s");
                // Compares by reference, so the reset is skipped once any other state object has
                // been set, even an equal one.
                if (SelfUpdate.state == s) {
                    SelfUpdate.setState(Idle.INSTANCE);
                    return;
                }
                return;
            }
            default: {
                UpdateState s = this.state;
                Intrinsics.checkNotNullParameter(s, "$s");
                for (Function1 listener : SelfUpdate.listeners) {
                    Object result;
                    // A throwing listener is logged as a warning and does not stop the loop, so
                    // later listeners still receive the state.
                    try {
                        listener.invoke(s);
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                    Throwable exceptionOrNull = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
                    if (exceptionOrNull != null) {
                        Log.w("AcmeSelfUpdate", "listener", exceptionOrNull);
                    }
                }
                return;
            }
        }
    }
}
