// Stand-in for kotlin.jvm.internal.Lambda under its renamed name.
package t4;

public abstract class i_2 extends kotlin.jvm.internal.Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
