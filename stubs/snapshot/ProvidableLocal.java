// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under a renamed package.
package snapshot;

/**
 * A composition local: defaultValue is its value where none is provided.
 */
public class ProvidableLocal {
    public final Object defaultValue;

    public ProvidableLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
