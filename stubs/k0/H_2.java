// Stand-in for a merged Compose foundation-layout lambda class under its renamed name (variant 9: the window-insets padding factory of Modifier.composed).
package k0;

/**
 * A composed-modifier factory (modifier, composer, changed): insets have no meaning for plain
 * views, so it answers the modifier it is given.
 */
public final class H_2 extends t4.i_2 implements s4.f_2 {
    public final int variant;

    public H_2(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public Object k(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
