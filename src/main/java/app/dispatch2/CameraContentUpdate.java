package app.dispatch2;

import app.bridge.settings.CameraViewModel;
import app.camera2.CameraScreensKt;
import app.strings.BridgeModel;

import com.lanmevia.camera.viewer.CameraDto;

/**
 * Recomposes CameraContent with the arguments it was last called with (its restart block).
 */
public final class CameraContentUpdate extends t4.i_2 implements s4.e_2 {
    public final CameraViewModel viewModel;
    public final BridgeModel navigator;
    public final CameraDto camera;
    public final String liveUrl;
    public final String segmentBase;
    public final int changed;

    public CameraContentUpdate(CameraViewModel viewModel, BridgeModel navigator, CameraDto camera, String liveUrl,
            String segmentBase, int changed) {
        super(2);
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.camera = camera;
        this.liveUrl = liveUrl;
        this.segmentBase = segmentBase;
        this.changed = changed;
    }

    /**
     * The incoming changedArg is not used. The stored flags are passed with their lowest bit set
     * (changed | 1), so 6 becomes 7.
     */
    @Override
    public final Object l(Object composer, Object changedArg) {
        CameraScreensKt.CameraContent(viewModel, navigator, camera, liveUrl, segmentBase, (y0.o_2) composer,
                y0.p_2.U(changed | 1));
        return f4.y.a;
    }
}
