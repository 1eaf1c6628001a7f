package app.bridge.settings;

import G4.U_2;

import app.camera.data.BridgeConfig;

import java.util.List;

/**
 * Fetches the bridge's camera list for requestRestart and publishes it in viewerState: the list
 * with loading cleared on success, or the error message (the list kept) on failure.
 */
public final class RestartRequestTask extends l4.i_2 implements s4.e_2 {
    public final CameraViewModel viewModel;
    public final BridgeConfig config;
    // 0 before the fetch starts, 1 once it has been started.
    public int label;

    public RestartRequestTask(CameraViewModel viewModel, BridgeConfig config, j4.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.config = config;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        return ((RestartRequestTask) p((j4.d_2) continuation, scope)).r(f4.y.a);
    }

    @Override
    public final j4.d_2 p(j4.d_2 continuation, Object scope) {
        return new RestartRequestTask(this.viewModel, this.config, continuation);
    }

    @Override
    public final Object r(Object result) {
        f4.a_2.e(result);
        // label 0 starts the fetch. A later call is the resume, with the fetch's value in result.
        if (this.label == 0) {
            this.label = 1;
            result = this.viewModel.apiClient.fetchCameras(this.config, this);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        // Both paths cast result the same way. fetchCameras must therefore hand back the same
        // boxed value whether or not it suspended.
        Object cameras = ((f4.l_2) result).X;
        Throwable failure = f4.l_2.a(cameras);
        U_2 state = this.viewModel.viewerState;
        if (failure == null) {
            // Success builds a fresh state, so an earlier error does not carry over.
            state.l(null, new ViewerState(false, (List) cameras, null));
        } else {
            String message = failure.getMessage();
            // A failure with a null message shows the throwable's toString instead, so the error
            // text is never null.
            state.l(null, ViewerState.copy((ViewerState) state.getValue(), false, message != null ? message : failure.toString(), 0));
        }
        return f4.y.a;
    }
}
