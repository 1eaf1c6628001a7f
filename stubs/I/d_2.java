// Stand-in for a merged lambda class under its renamed name; kind 1 is DefaultSurfaceProcessor's close listener for an output surface.
package I;

/** Kind 1: when an output surface is asked to close, drops it from the processor and its renderer. */
public class d_2 implements O1.a_2 {
    private final Object owner;
    private final int kind;
    private final Object target;

    public d_2(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void b(Object event) {
        if (kind != 1) {
            throw new IllegalStateException("d_2 kind " + kind + " has no work");
        }
        M.h processor = (M.h) owner;
        Object removed = processor.e0.remove((M.r_2) target);
        if (removed != null) {
            processor.X.b.remove(removed);
        }
    }
}
