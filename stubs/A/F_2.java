// Stand-in for the R8-merged lambda class A.F_2; kind 18 is the encoder's OutputConfig (getMediaFormat).
package A;

/**
 * A merged lambda: kind selects the work; value is its input (for kind 18, the MediaFormat).
 */
public final class F_2 {
    public final int kind;
    public final Object value;

    public F_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
