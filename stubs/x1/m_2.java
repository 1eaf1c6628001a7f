// Stand-in for TextForegroundStyle.Unspecified under its renamed name.
package x1;

/** a: the unspecified foreground (no brush, unspecified colour). */
public final class m_2 implements n_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public Q0.m_2 b() {
        return null;
    }

    @Override
    public float c() {
        return Float.NaN;
    }

    @Override
    public long a() {
        return Q0.q_2.g;
    }
}
