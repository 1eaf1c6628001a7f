package app.bridge.settings;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import y0.S_2;

/**
 * A device-preference switch of the settings sheet, chosen by kind: 0 autostart_enabled,
 * 1 background_mode_enabled. The new value goes to the switch's state and to
 * lanmevia_device_prefs.
 */
public final class PrefToggle implements Function1 {
    public final Context context;
    public final S_2 state;
    public final int kind;

    public PrefToggle(Context context, S_2 state, int kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Boolean enabled = (Boolean) value;
        // The switch updates at once. The pref write through apply() follows in the background.
        state.setValue(enabled);
        // Every kind other than 0 writes background_mode_enabled.
        String key = kind == 0 ? "autostart_enabled" : "background_mode_enabled";
        // The application context makes the prefs lookup independent of the caller's Activity.
        context.getApplicationContext().getSharedPreferences("lanmevia_device_prefs", 0).edit()
                .putBoolean(key, enabled).apply();
        return Unit.INSTANCE;
    }
}
