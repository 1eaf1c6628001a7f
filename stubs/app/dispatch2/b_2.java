// Stand-in for AndroidViewHolder's OnCommitAffectingUpdate lambda under its renamed name.
package app.dispatch2;

/**
 * Z: given a holder whose update read changed state, posts the holder's update to its handler.
 */
public final class b_2 {
    public static final s4.c_2 Z = holder -> {
        m_2 viewHolder = (m_2) holder;
        viewHolder.post(() -> viewHolder.getUpdate().b());
        return f4.y.a;
    };

    private b_2() {
    }
}
