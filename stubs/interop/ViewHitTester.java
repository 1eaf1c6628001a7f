// Stand-in for an R8-merged one-argument lambda class under a renamed package (kind 13: an object serializer's descriptor builder).
package interop;

/**
 * A Function1 chosen by kind around one captured value. Kind 13 builds the descriptor of an
 * object serializer, which has no elements and no annotations, so it adds nothing.
 */
public final class ViewHitTester extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object captured;

    public ViewHitTester(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object argument) {
        return kotlin.Unit.INSTANCE;
    }
}
