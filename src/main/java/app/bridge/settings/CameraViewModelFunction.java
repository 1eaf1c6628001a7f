/*
 * Adapts a CameraViewModel to a zero-argument function and to StoredPairSource, with b()
 * dispatching on classId. CameraViewModel builds it with id 0 so that LanPairer can read the
 * stored bridge config.
 */
package app.bridge.settings;

import app.camera.data.BridgeConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraViewModelFunction extends Lambda implements app.bridge.pair.StoredPairSource {
    public final int classId;
    public final CameraViewModel viewModel;

    public CameraViewModelFunction(CameraViewModel viewModel, int classId) {
        super(0);
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        // 0 reads the current bridge config, any other id requests a restart
        switch (this.classId) {
            case 0:
                return (BridgeConfig) this.viewModel.bridgeInfoState.getValue();
            default:
                this.viewModel.requestRestart();
                return Unit.INSTANCE;
        }
    }
}
