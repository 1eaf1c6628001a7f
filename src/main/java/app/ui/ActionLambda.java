package app.ui;

import com.lanmevia.camera.data.SegmentDto;

/**
 * A segment row's click (kind 15): makes the segment the selected one.
 */
public final class ActionLambda extends t4.i_2 implements s4.a_2 {
    public final SegmentDto segment;
    /**
     * Stored only; b does not read kind.
     */
    public final int kind;
    public final y0.I0_2 selected;

    public ActionLambda(SegmentDto segment, int kind, y0.I0_2 selected) {
        super(0);
        this.segment = segment;
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object b() {
        ((state.MutableValueState) selected).setValue(segment);
        return f4.y.a;
    }
}
