// Stand-in for androidx.compose.foundation.IndicationModifier under its renamed name.
package h0;

/** The modifier that draws an indication instance; it changes nothing on a plain view. */
public final class d0_2 implements K0.o_2 {
    public final b0_2 indicationInstance;

    public d0_2(b0_2 indicationInstance) {
        this.indicationInstance = indicationInstance;
    }
}
