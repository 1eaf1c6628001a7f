// Stand-in for androidx.compose.foundation.interaction.Interaction under its renamed name.
package j0;

public interface k_2 {
}
