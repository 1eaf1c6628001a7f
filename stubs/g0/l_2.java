// Stand-in for androidx.compose.animation.core.AnimationState under its renamed name.
package g0;

/** The value an animation is at. Nothing animates here, so the value is moved straight to its target. */
public final class l_2 implements y0.I0_2 {
    private final y0.S_2 value;

    l_2(Object initial) {
        this.value = y0.p_2.L(initial);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }

    void setValue(Object newValue) {
        value.setValue(newValue);
    }
}
