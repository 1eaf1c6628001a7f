// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press under its renamed name.
package j0;

public final class n_2 implements k_2 {
}
