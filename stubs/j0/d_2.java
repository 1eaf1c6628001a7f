// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Focus under its renamed name.
package j0;

public final class d_2 implements k_2 {
}
