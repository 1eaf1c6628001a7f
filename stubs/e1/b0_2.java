// Stand-in for androidx.compose.ui.node.Owner under its renamed name.
package e1;

/**
 * The root a layout node is attached to (f1.v_2, the compose view, is one).
 */
public interface b0_2 {
}
