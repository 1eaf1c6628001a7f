// Stand-in for ComposeUiNode.Constructor (the LayoutNode factory lambda) under its renamed name.
package e1;

/**
 * Makes a new layout node (createNode's factory).
 */
public final class i_2 implements s4.a_2 {
    i_2() {
    }

    @Override
    public Object b() {
        return new k_2();
    }
}
