// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release under its renamed name: ends the interaction in a.
package j0;

public final class o_2 implements k_2 {
    public final n_2 a;

    public o_2(n_2 start) {
        this.a = start;
    }
}
