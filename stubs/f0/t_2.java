// Stand-in for androidx.compose.animation.ExitTransition under its renamed name.
package f0;

/** An exit transition; a is its data. */
public class t_2 {
    public final TransitionData a;

    public t_2(TransitionData data) {
        this.a = data;
    }
}
