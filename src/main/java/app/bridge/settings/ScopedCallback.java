package app.bridge.settings;

import kotlin.text.StringsKt;

import kotlin.Unit;

import g0.E_2;
import g0.F_2;
import g0.X_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import y0.I0_2;
import y0.S_2;

/**
 * No-argument callback selected by {@code kind}: kind 0 passes the entered
 * host, port and path to a callback; any other kind stores a new pair of
 * values in a state object and restarts it, unless the pair is unchanged.
 */
public final class ScopedCallback extends Lambda implements Function0 {
    public final int kind;
    public final Object target;    // callback (kind 0) or first value
    public final I0_2 source;      // host state (kind 0) or the state object to update
    public final Object value;     // port state (kind 0) or second value
    public final Object extra;     // path state (kind 0) or spec for the new run

    public ScopedCallback(Object targetObj, I0_2 sourceObj, Object valueObj, Object extraObj, int id) {
        super(0);
        this.kind = id;
        this.target = targetObj;
        this.source = sourceObj;
        this.value = valueObj;
        this.extra = extraObj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String host = (String)((S_2) source).getValue();
                String portStr = (String)((S_2) value).getValue();
                // Any text that is not an integer, including empty text, gives null here.
                Integer portOpt = StringsKt.toIntOrNull(portStr);
                // falls back to the default port when the text is not a number
                int port = portOpt != null ? portOpt : 9101;
                String path = (String)((S_2) extra).getValue();
                ((Function3) this.target).invoke(host, port, path);
                return Unit.INSTANCE;
            default:
                F_2 state = (F_2) this.source;
                Object current = state.X;
                // Restarting is skipped only when both the first and second values equal the
                // stored pair; a change in either one triggers a new run.
                if (Intrinsics.areEqual(this.target, current)) {
                    Object currentSecond = state.Y;
                    if (Intrinsics.areEqual(this.value, currentSecond)) {
                        return Unit.INSTANCE;
                    }
                }
                // The new pair is stored before the new run object is made, and that run object
                // receives the same two values.
                Object first = state.X = this.target;
                Object second = state.Y = this.value;
                state.b0 = new X_2((E_2) this.extra, state.Z, first, second, null);
                // The flag is set to true before the two booleans below are set, so it is raised
                // on every restart.
                state.f0.b.setValue(Boolean.TRUE);
                state.c0 = false;
                state.d0 = true;
                return Unit.INSTANCE;
        }
    }
}
