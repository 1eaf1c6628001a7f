// Stand-in for androidx.compose.ui.viewinterop.AndroidViewHolder under its renamed name.
package app.dispatch2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view group that holds an embedded Android view for its layout node; u0 is true while it
 * draws, e0 while it is attached, and the update block runs when the holder is refreshed.
 */
public class m_2 extends ViewGroup {
    public boolean u0;
    public boolean e0;
    private final androidx.compose.ui.node.a_2 layoutNode = new androidx.compose.ui.node.a_2();
    private View view;
    private s4.a_2 update = () -> f4.y.a;

    public m_2(Context context) {
        super(context);
    }

    /** The embedded view (null until one is set). */
    public final View getView() {
        return view;
    }

    /** Sets the embedded view as this holder's only child. */
    public final void setView(View view) {
        removeAllViews();
        this.view = view;
        if (view != null) {
            addView(view);
        }
    }

    public final androidx.compose.ui.node.a_2 getLayoutNode() {
        return layoutNode;
    }

    public final s4.a_2 getUpdate() {
        return update;
    }

    public final void setUpdate(s4.a_2 update) {
        this.update = update;
    }

    /** The snapshot observer the holder's update runs under. */
    public static Observer j(v_2 holder) {
        return Observer.INSTANCE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        e0 = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        e0 = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (view != null) {
            view.layout(0, 0, right - left, bottom - top);
        }
    }

    /** observeReads(scope, onChanged, block): the stand-in runs the block (it tracks no reads). */
    public static final class Observer {
        static final Observer INSTANCE = new Observer();

        private Observer() {
        }

        public void a(Object scope, s4.c_2 onChanged, s4.a_2 block) {
            block.b();
        }
    }
}
