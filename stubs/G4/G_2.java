// Stand-in for kotlinx.coroutines.flow.StateFlowKt under its renamed name.
package G4;

/**
 * MutableStateFlow(value).
 */
public final class G_2 {
    private G_2() {
    }

    /** MutableStateFlow(value). */
    public static <T> U_2<T> a(T value) {
        return new U_2<>(value);
    }
}
