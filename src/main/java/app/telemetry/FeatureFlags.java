package app.telemetry;

public abstract class FeatureFlags {

    public static final f4.n_2 enabledLazy;

    /**
     * enabledLazy wraps SupplierFactory.trueValue, whose b only yields Boolean.TRUE.
     */
    public static boolean isEnabled() {
        return ((Boolean) enabledLazy.getValue()).booleanValue();
    }

    static {
        SupplierFactory defaultEnabled = SupplierFactory.trueValue;

        enabledLazy = f4.a_2.d(defaultEnabled);
    }

}
