// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Exit under its renamed name: ends the interaction in a.
package j0;

public final class i_2 implements k_2 {
    public final h a;

    public i_2(h start) {
        this.a = start;
    }
}
