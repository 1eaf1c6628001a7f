// Stand-in for androidx.camera.view.PreviewView's surface provider (PreviewView$1) under its renamed name.
package a0;

/**
 * The preview view's surface provider: keeps the camera's latest request on view a.
 */
public final class f_2 implements A.h0_2 {
    /** The preview view (this$0). */
    public final l_2 a;

    /**
     * Only keeps the request; PreviewView's provider also sets up a surface for it.
     */
    public f_2(l_2 view) {
        this.a = view;
    }

    @Override
    public void a(A.s0_2 request) {
        a.request = request;
    }
}
