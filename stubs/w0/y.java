// Stand-in for androidx.compose.material3.ButtonColors under its renamed name.
package w0;

/**
 * Button colours (container, content, disabled container, disabled content); carried only.
 */
public final class y {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public y(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
