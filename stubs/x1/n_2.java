// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle under its renamed name.
package x1;

/** b the brush (null for a colour), c the alpha, a the colour. */
public interface n_2 {
    Q0.m_2 b();

    float c();

    long a();
}
