package app.bridge.settings;

import app.camera.data.BridgeConfig;

/**
 * Loads one camera's recordings for the viewer (ApiClient.fetchRecordings) and publishes them in
 * recordingsState: the segment list on success, an empty list on failure.
 */
public final class LoadCameraTask extends l4.i_2 implements s4.e_2 {
    public final CameraViewModel viewModel;
    public final BridgeConfig config;
    public final String cameraId;
    // 0 before the fetch starts, 1 once it has been started.
    public int label;

    public LoadCameraTask(CameraViewModel viewModel, BridgeConfig config, String cameraId, j4.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.config = config;
        this.cameraId = cameraId;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        return ((LoadCameraTask) p((j4.d_2) continuation, scope)).r(f4.y.a);
    }

    @Override
    public final j4.d_2 p(j4.d_2 continuation, Object scope) {
        return new LoadCameraTask(this.viewModel, this.config, this.cameraId, continuation);
    }

    @Override
    public final Object r(Object result) {
        f4.a_2.e(result);
        Object segments;
        // label 0 starts the fetch. Any later call is the resume, carrying the fetch result.
        if (this.label == 0) {
            this.label = 1;
            segments = this.viewModel.apiClient.fetchRecordings(this.config, this.cameraId, this);
            // While suspended, the segments arrive in a later call to r.
            if (segments == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return segments;
            }
        } else {
            // A resumed Result value arrives boxed.
            segments = ((f4.l_2) result).X;
        }
        // A failed fetch publishes an empty list. The viewer then cannot tell a failure from a
        // camera with no recordings.
        this.viewModel.recordingsState.l(null, f4.l_2.a(segments) == null ? segments : kotlin.collections.CollectionsKt.emptyList());
        return f4.y.a;
    }
}
