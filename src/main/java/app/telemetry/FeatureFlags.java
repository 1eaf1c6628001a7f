/*
 * Holds one boolean flag behind a Kotlin lazy built from SupplierFactory.trueValue, whose supplier
 * returns true, so isEnabled reads true once computed.
 */
package app.telemetry;

public abstract class FeatureFlags {

    public static final kotlin.Lazy enabledLazy;

    public static boolean isEnabled() {
        return ((Boolean) enabledLazy.getValue()).booleanValue();
    }

    static {
        SupplierFactory defaultEnabled = SupplierFactory.trueValue;

        enabledLazy = kotlin.LazyKt.lazy(defaultEnabled);
    }

}
