/*
 * No-argument callback whose kind picks one action on the held view and always returns Unit.a.
 */
package app.dispatch2;

import f4.Unit;

public final class AttachLambda extends t4.i_2 implements s4.a_2 {
    public final m_2 view;
    public final int kind;

    public AttachLambda(v_2 view, int kind) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                view.getLayoutNode().w();
                return Unit.a;
            default: {
                // Both checks must pass, e0 set and the view attached to a window; otherwise
                // nothing runs.
                if (view.e0 && view.isAttachedToWindow()) {
                    m_2.j((v_2) view).a(view, b_2.Z, view.getUpdate());
                }
                return Unit.a;
            }
        }
    }
}
