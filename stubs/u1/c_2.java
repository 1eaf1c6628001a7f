// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics under its renamed name.
package u1;

/** The paragraph's font resolver (b0) and the typefaces it has resolved (g0). */
public class c_2 {
    public Object b0;
    public G3.m_2 g0;
}
