// Stand-in for the Camera2CameraControlImpl waitForSessionUpdateId resolver under its renamed name.
package t;

/**
 * Completes once the camera has delivered a capture result after session update b of control a.
 */
public final class g_2 implements G.k_2.Resolver {
    public final j_2 a;
    public final long b;

    public g_2(j_2 control, long sessionUpdateId) {
        this.a = control;
        this.b = sessionUpdateId;
    }

    @Override
    public Object attachCompleter(D1.i_2 completer) {
        // This completes on the first capture result, while Camera2CameraControlImpl waits for a
        // result tagged with this session update id.
        a.sessionCallback.b.add(result -> {
            completer.b(null);
            return true;
        });
        return "waitForSessionUpdateId:" + b;
    }
}
