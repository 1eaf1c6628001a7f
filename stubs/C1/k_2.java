// Stand-in for a merged composable-lambda class under its renamed name; kind 4 is an archive segment's label.
package C1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 4: the label of an archive-size segment, its size in GB. */
public final class k_2 implements Function2 {
    public final int kind;
    public final Object value;

    public k_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String label = value instanceof app.camera.data.Archive ? ((app.camera.data.Archive) value).gib + " GB"
                : String.valueOf(value);
        w0.s2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                (y0.o_2) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
