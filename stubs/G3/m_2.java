// Stand-in for androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList under its renamed name.
package G3;

import androidx.compose.runtime.State;

/** A resolved typeface state chained in front of earlier ones; a0 is its value when resolved. */
public final class m_2 {
    public final State<Object> X;
    public final m_2 Y;
    public final Object a0;

    public m_2(State<Object> resolveResult, m_2 next) {
        this.X = resolveResult;
        this.Y = next;
        this.a0 = resolveResult.getValue();
    }
}
