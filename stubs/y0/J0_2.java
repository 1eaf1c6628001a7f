// Stand-in for androidx.compose.runtime.CompositionLocal (ProvidableCompositionLocal) under its renamed name.
package y0;

import kotlin.jvm.functions.Function0;

/**
 * A composition local: Composer.m answers the value the composition provides for it, else the
 * default computed here.
 */
public class J0_2 {
    private final Function0 defaultFactory;

    public J0_2(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The default value, used when no value is provided. */
    Object defaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }
}
