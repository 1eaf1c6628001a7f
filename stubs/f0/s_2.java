// Stand-in for androidx.compose.animation.EnterTransition under its renamed name.
package f0;

/** An enter transition; a is its data. */
public class s_2 {
    public final TransitionData a;

    public s_2(TransitionData data) {
        this.a = data;
    }
}
