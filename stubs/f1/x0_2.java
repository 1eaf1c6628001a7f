// Stand-in for a Compose holder whose X is a MutableFloatState (the animated value) under its renamed name.
package f1;

public final class x0_2 {
    public final FloatState X = new FloatState();

    /** MutableFloatState: k sets the value. */
    public static final class FloatState {
        public float value;

        public void k(float newValue) {
            // A plain field: unlike MutableFloatState, no snapshot reader is notified.
            value = newValue;
        }
    }
}
