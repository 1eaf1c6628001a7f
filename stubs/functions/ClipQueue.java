// Stand-in for kotlin.jvm.functions.Function1 under another renamed name (implemented through invoke).
package functions;

/**
 * A one-argument function whose classes implement invoke; c (s4.c_2's name) hands on to it.
 */
public interface ClipQueue extends s4.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object c(Object p1) {
        return invoke(p1);
    }
}
