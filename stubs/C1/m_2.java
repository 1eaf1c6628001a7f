// Stand-in for a Compose layout placement lambda (placeable.place(0, 0)) under its renamed name.
package C1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places the placeable at the origin; nothing is laid out here, so placing does nothing more. */
public final class m_2 implements Function1 {
    public final c1.O_2 placeable;
    public final int kind;

    public m_2(c1.O_2 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        // Unlike Compose, this places nothing.
        return Unit.INSTANCE;
    }
}
