// Stand-in for the analytics event lambdas (merged by R8 into o2.d_2) under their renamed name; kind 12 is onAudioDecoderReleased.
package o2;

/**
 * An analytics event of the given kind at eventTime, with its value (for kind 12, the decoder name).
 */
public final class d_2 {
    public final a_2 eventTime;
    public final Object value;
    public final int kind;

    public d_2(a_2 eventTime, Object value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }
}
