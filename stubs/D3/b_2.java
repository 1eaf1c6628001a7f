// Stand-in for a merged lambda class under its renamed name; the kinds the code builds (6, 9-13) are selection clicks: { onSelect(value) }.
package D3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click that hands its value to onSelect. */
public class b_2 implements Function0 {
    public final Function1 onSelect;
    public final int kind;
    public final Object value;

    public b_2(Function1 onSelect, int kind, Object value) {
        this.onSelect = onSelect;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(value);
    }
}
