// Stand-in for kotlin.jvm.functions.Function0 under its renamed name; invoke hands on to b.
package s4;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
