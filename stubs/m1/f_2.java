// Stand-in for androidx.compose.ui.text.AnnotatedString under its renamed name.
package m1;

/** a: the plain text. */
public final class f_2 {
    public final String a;

    public f_2(String text) {
        this.a = text;
    }
}
