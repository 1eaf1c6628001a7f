// Stand-in for androidx.compose.material3.ColorScheme under its renamed name.
package w0;

/**
 * The colour scheme; the colours are carried only (views keep their default look).
 */
public final class I_2 {
    /** primary */
    public final long a;
    /** background */
    public final long n;
    /** surfaceVariant-like container colour */
    public final long p;
    /** onSurface */
    public final long q;
    /** onSurfaceVariant */
    public final long s;
    /** error */
    public final long w;

    public I_2(long a, long n, long p, long q, long s, long w) {
        this.a = a;
        this.n = n;
        this.p = p;
        this.q = q;
        this.s = s;
        this.w = w;
    }
}
