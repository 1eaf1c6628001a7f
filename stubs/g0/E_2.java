// Stand-in for androidx.compose.animation.core.AnimationSpec under its renamed name.
package g0;

/** How a value animates; carried only, as nothing animates here. */
public interface E_2 {
}
