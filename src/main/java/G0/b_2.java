package G0;

import app.bridge.settings.CameraViewModel;
import app.camera2.CameraScreensKt;
import app.strings.BridgeModel;

import com.lanmevia.camera.viewer.CameraDto;

/**
 * Restart blocks of the camera screens: kind 1 recomposes
 * CameraDetailScreen, kind 2 LiveCameraPlayer, with the arguments they were last called with.
 */
public final class b_2 extends t4.i_2 implements s4.e_2 {
    public final int kind;
    public final CameraViewModel viewModel;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /** Kind 1: CameraDetailScreen(viewModel, strings, camera, onBack). */
    public b_2(CameraViewModel viewModel, BridgeModel strings, CameraDto camera, s4.a_2 onBack, int changed, int kind) {
        // Arity 2: the restart block takes the composer and the changed flags.
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
        this.first = strings;
        this.second = camera;
        this.third = onBack;
        this.changed = changed;
    }

    /** Kind 2: LiveCameraPlayer(viewModel, camera, token, fingerprint). */
    public b_2(CameraViewModel viewModel, CameraDto camera, String token, String fingerprint, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
        this.first = camera;
        this.second = token;
        this.third = fingerprint;
        this.changed = changed;
    }

    @Override
    public final Object l(Object composer, Object changedArg) {
        // Bit 0 forces recomposition on restart. It is computed once and serves either kind.
        int restartChanged = y0.p_2.U(changed | 1);
        // first, second and third hold different types per kind. The casts below fail if kind does
        // not match the constructor used.
        if (kind == 1) {
            CameraScreensKt.CameraDetailScreen(viewModel, (BridgeModel) first, (CameraDto) second, (s4.a_2) third,
                    (y0.o_2) composer, restartChanged);
        } else {
            // Every kind other than 1 lands here. Its fields must then hold camera, token and
            // fingerprint.
            CameraScreensKt.LiveCameraPlayer(viewModel, (CameraDto) first, (String) second, (String) third,
                    (y0.o_2) composer, restartChanged);
        }
        return f4.y.a;
    }
}
