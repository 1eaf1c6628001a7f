// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel under its renamed name: ends the interaction in a.
package j0;

public final class m_2 implements k_2 {
    public final n_2 a;

    public m_2(n_2 start) {
        this.a = start;
    }
}
