// Stand-in for androidx.compose.ui.graphics.SolidColor under its renamed name.
package Q0;

/** A brush of one colour. */
public final class G_2 {
    public final long value;

    public G_2(long value) {
        this.value = value;
    }
}
