// Stand-in for a three-value holder (a Triple-like class) as bundled under a renamed name.
package common;

/** Holds three values. */
public class Holder {
    public final Object first;
    public final Object second;
    public final Object third;

    public Holder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** As a draw context (merged by R8 into this name): its canvas, null until set. */
    public Q0.o_2 drawCanvas;
    private long drawSize;

    /** getCanvas of the draw context. */
    public Q0.o_2 canvas() {
        return drawCanvas;
    }

    /** getSize of the draw context (packed floats). */
    public long size() {
        return drawSize;
    }

    /** setSize of the draw context. */
    public void setSize(long size) {
        drawSize = size;
    }
}
