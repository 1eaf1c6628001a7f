// Stand-in for androidx.compose.ui.input.key.KeyEvent (the value class over the platform event) under its renamed name.
package X0;

/** a: the platform key event it wraps. */
public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent event) {
        this.a = event;
    }
}
