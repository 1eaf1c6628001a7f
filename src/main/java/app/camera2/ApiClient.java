package app.camera2;

import app.camera.data.BridgeConfig;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The viewer's connection to the paired bridge: one HTTP client and one JSON parser shared by its
 * calls. Each call pins the client to the bridge's fingerprint (PinnedTls) and runs on the IO
 * dispatcher.
 */
public final class ApiClient {
    public final U4.r_2 client = new U4.r_2(new U4.q_2());
    // Bridge replies may carry fields this version does not know.
    public final R4.r_2 json = F.g_2.b(builder -> {
        ((R4.h) builder).c = true;
        return f4.y.a;
    });

    /**
     * GET /cameras (CameraListFetcher): the camera list, or the failure, as a boxed Result
     * (f4.l_2); a suspend call.
     */
    public final Object fetchCameras(BridgeConfig config, j4.d_2 continuation) {
        // Runs on the IO dispatcher so the network call stays off the main thread.
        return BuildersKt.withContext(Dispatchers.getIO(), new CameraListFetcher(config, this, null), continuation);
    }

    /**
     * GET /camera/&lt;id&gt;/recordings (RecordingListFetcher): the camera's segments, or the failure,
     * as an unboxed Result value; a suspend call whose resumption goes through ResumeState.
     */
    public final Object fetchRecordings(BridgeConfig config, String cameraId, j4.d_2 continuation) {
        ResumeState state;
        // Reuses the continuation only when it is this call's own state being resumed, marked by
        // the label's top bit.
        if (continuation instanceof ResumeState && (((ResumeState) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ResumeState) continuation;
            // Clears that top bit so label holds just the step number.
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ResumeState(this, continuation);
        }
        Object result = state.result;
        if (state.label == 0) {
            f4.a_2.e(result);
            state.label = 1;
            // label is set to 1 before suspending, so the resume takes the second branch.
            result = BuildersKt.withContext(Dispatchers.getIO(), new RecordingListFetcher(config, cameraId, this, null), state);
            // When suspended, the marker goes back to the caller and the result arrives later
            // through state.
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (state.label == 1) {
            f4.a_2.e(result);
        } else {
            // Any other label means this state was resumed without the call having started.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return ((f4.l_2) result).X;
    }
}
