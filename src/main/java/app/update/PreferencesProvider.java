/*
 * On each invoke, returns the application's SharedPreferences under a fixed name with mode 0,
 * fetched through SelfUpdate.requireApplication; INSTANCE is a shared zero-argument instance.
 */
package app.update;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreferencesProvider extends Lambda implements Function0 {
    public static final PreferencesProvider INSTANCE = new PreferencesProvider(0);

    @Override
    public final Object invoke() {
        return SelfUpdate.requireApplication().getSharedPreferences("lanmevia_self_update", 0);
    }

    public PreferencesProvider(int arity) {
        super(arity);
    }
}
