// Stand-in for androidx.compose.ui.text.input.TextInputSession under its renamed name.
package s1;

/** a: updateState(old, new); the stand-in keeps the latest value for the keyboard. */
public class w_2 {
    public s_2 value;

    public final void a(s_2 oldValue, s_2 newValue) {
        this.value = newValue;
    }
}
