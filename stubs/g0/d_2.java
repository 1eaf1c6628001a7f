// Stand-in for androidx.compose.animation.core.Animatable under its renamed name.
package g0;

/** An animatable value; c is its AnimationState. snapTo moves it to a value at once. */
public final class d_2 {
    public final j0_2 typeConverter;
    public final Object visibilityThreshold;
    /** internalState */
    public final l_2 c;

    /** Animatable(initialValue, typeConverter, visibilityThreshold, label) with defaults mask. */
    public d_2(Object initialValue, j0_2 typeConverter, Object visibilityThreshold, int mask) {
        // The defaults mask is ignored, so every argument is kept as passed.
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
        this.c = new l_2(initialValue);
    }

    /** snapTo(target) without suspending. */
    public void snapTo(Object target) {
        c.setValue(target);
    }
}
