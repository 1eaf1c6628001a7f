/*
 * Restart lambda that re-invokes one of three composables with the arguments it captured. Each
 * constructor sets kind and stores its values into the shared fields, so $segment and $onClick
 * hold different types per kind. Kind 0 holds a SegmentDto and a click action, kind 1 a modifier
 * and content, and kind 2 a shape and state. l ignores the incoming integer, recomputes the
 * changed flags from $changed and dispatches on kind.
 */
package app.camera2;

import com.lanmevia.camera.data.SegmentDto;

import f4.y;

import s0.J_2;

public final class ComposableLambdaWrapper extends t4.i_2 implements s4.e_2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    /**
     * Holds the SegmentDto, modifier or shape depending on kind. l casts it back, so each
     * constructor and its case in l must agree on the type.
     */
    public final Object $segment;
    public final Object $onClick;
    public final boolean $selected;
    public final int $changed;

    public ComposableLambdaWrapper(K0.o_2 modifier, m1.a_2 content, boolean selected, int changed) {
        super(2);
        this.kind = 1;
        this.$segment = modifier;
        this.$onClick = content;
        this.$selected = selected;
        this.$changed = changed;
    }

    public ComposableLambdaWrapper(SegmentDto segmentDto, boolean selected, s4.a_2 onClick, int changed) {
        super(2);
        this.kind = 0;
        this.$segment = segmentDto;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    public ComposableLambdaWrapper(boolean selected, x1.h shape, J_2 state, int changed) {
        super(2);
        this.kind = 2;
        this.$selected = selected;
        this.$segment = shape;
        this.$onClick = state;
        this.$changed = changed;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        int kind = this.kind;
        y0.o_2 composer = (y0.o_2) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    // Every branch sets bit 1 on the saved $changed before calling y0.p_2.U; for
                    // example, a saved 0 is passed to U as 1.
                    int changed = y0.p_2.U(this.$changed | 1);
                    boolean selected = this.$selected;
                    s4.a_2 onClick = (s4.a_2) this.$onClick;
                    CameraScreensKt.SegmentItem((SegmentDto) this.$segment, selected, onClick, composer, changed);
                    return y.a;
                }
            case 1:
                {
                    int changed = y0.p_2.U(this.$changed | 1);
                    a.a_2.e((K0.o_2) this.$segment, (m1.a_2) (s4.a_2) this.$onClick, this.$selected, composer, changed);
                    return y.a;
                }
            // Only kind 2 reaches here, since the constructors set no other value.
            default:
                {
                    int changed = y0.p_2.U(this.$changed | 1);
                    x1.h shape = (x1.h) this.$segment;
                    J_2 state = (J_2) this.$onClick;
                    A.f_2.b(this.$selected, shape, state, composer, changed);
                    return y.a;
                }
        }
    }
}
