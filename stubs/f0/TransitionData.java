// Stand-in for androidx.compose.animation.TransitionData (the code reads it only through fields).
package f0;

/** What a transition does; b is its scale part (null when it does not scale). */
public final class TransitionData {
    public final y b;

    public TransitionData(y scale) {
        this.b = scale;
    }
}
