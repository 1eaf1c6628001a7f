/*
 * Coroutine body that asks a CameraViewModel to load one camera, keyed by that camera's cameraId.
 * r reads the view model's bridgeInfoState. When it holds a BridgeConfig, a LoadCameraTask for
 * that config and id is started through C_2.r on the scope from X_2.i(viewModel); when it is null,
 * nothing is launched. l builds a new instance with p and runs r directly, discarding r's return
 * and always returning unit.
 */
package app.camera2;

import D4.C_2;
import D4.z_2;

import app.bridge.settings.CameraViewModel;
import app.bridge.settings.LoadCameraTask;
import app.camera.data.BridgeConfig;

import androidx.lifecycle.X_2;

import com.lanmevia.camera.viewer.CameraDto;

public final class CameraLoadLauncher extends l4.i_2 implements s4.e_2 {
    public final CameraViewModel viewModel;
    public final CameraDto camera;

    public CameraLoadLauncher(CameraViewModel cameraViewModel, CameraDto cameraDto, j4.d_2 continuation) {
        super(2, continuation);
        this.viewModel = cameraViewModel;
        this.camera = cameraDto;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        z_2 scope = (z_2) obj;
        CameraLoadLauncher cameraLoadLauncher = (CameraLoadLauncher) p((j4.d_2) continuation, scope);
        Object unit = f4.y.a;
        cameraLoadLauncher.r(unit);
        return unit;
    }

    @Override
    public final j4.d_2 p(j4.d_2 continuation, Object obj) {
        // Unlike the fetchers, the scope argument obj is not kept on the new instance.
        return new CameraLoadLauncher(this.viewModel, this.camera, continuation);
    }

    @Override
    public final Object r(Object obj) {
        f4.a_2.e(obj);
        String cameraId = this.camera.cameraId;
        CameraViewModel cameraViewModel = this.viewModel;
        cameraViewModel.getClass();
        t4.h.e(cameraId, "cameraId");
        BridgeConfig bridgeConfig = (BridgeConfig) cameraViewModel.bridgeInfoState.getValue();
        if (bridgeConfig != null) {
            C_2.r(X_2.i(cameraViewModel), null, null, new LoadCameraTask(cameraViewModel, bridgeConfig, cameraId, null), 3);
        }
        return f4.y.a;
    }
}
