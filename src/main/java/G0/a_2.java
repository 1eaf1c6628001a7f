package G0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda: kind 1 composes CameraScreenKt.CameraScreen(viewModel, strings) again with the
 * same arguments.
 */
public final class a_2 implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public a_2(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Only kind 1 recomposes. Other kinds do nothing and still return Unit.
        if (kind == 1) {
            // changed | 1 sets the force bit, so the restarted call recomposes instead of skipping
            // on unchanged arguments.
            app.bridge.settings.CameraScreenKt.CameraScreen((app.bridge.settings.CameraViewModel) first,
                    (app.strings.BridgeModel) second, (y0.o_2) composer, y0.p_2.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
