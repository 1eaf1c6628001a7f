// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Enter under its renamed name.
package j0;

public final class h implements k_2 {
}
