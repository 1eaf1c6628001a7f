// Stand-in for androidx.compose.foundation.text.DeadKeyCombiner under its renamed name.
package q0;

/** a: the pending dead-key accent, or null. */
public final class D_2 {
    public Integer a;
}
