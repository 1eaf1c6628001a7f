// Stand-in for the R8-merged holder class Y3.j_2 (here it holds the audio renderer).
package Y3;

/**
 * Holds a value Y for a task posted later.
 */
public class j_2 {
    public final Object Y;

    public j_2(Object value) {
        this.Y = value;
    }
}
