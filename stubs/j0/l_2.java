// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under its renamed name.
package j0;

/** Where a component's interactions (presses and the like) are reported; none are here. */
public interface l_2 {
}
