// Stand-in for androidx.compose.material3.Typography under its renamed name.
package w0;

/**
 * The typography: text styles carried only.
 */
public final class t2_2 {
    public final m1.y f = new m1.y();
    public final m1.y g = new m1.y();
    public final m1.y h = new m1.y();
    public final m1.y h_2 = new m1.y();
    public final m1.y j = new m1.y();
    public final m1.y k = new m1.y();
    public final m1.y l = new m1.y();

    public t2_2() {
    }

    /** bodySmall */
    public m1.y a() {
        return l;
    }

    /** bodyMedium */
    public m1.y b() {
        return k;
    }
}
