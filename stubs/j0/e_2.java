// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Unfocus under its renamed name: ends the interaction in a.
package j0;

public final class e_2 implements k_2 {
    public final d_2 a;

    public e_2(d_2 start) {
        this.a = start;
    }
}
