// Stand-in for kotlin.jvm.functions.Function1 under its renamed name; invoke hands on to c.
package s4;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object c(Object p1);

    @Override
    default Object invoke(Object p1) {
        return c(p1);
    }
}
