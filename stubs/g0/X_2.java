// Stand-in for androidx.compose.animation.core.TargetBasedAnimation under its renamed name.
package g0;

/** An animation from an initial to a target value under a spec; it holds its values only. */
public final class X_2 {
    public final E_2 spec;
    public final Object typeConverter;
    public final Object initialValue;
    public final Object targetValue;

    /** TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue, initialVelocityVector) */
    public X_2(E_2 spec, Object typeConverter, Object initialValue, Object targetValue, Object initialVelocity) {
        // initialVelocity is dropped; the library's animation starts from it.
        this.spec = spec;
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
    }
}
