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
        return BuildersKt.withContext(Dispatchers.getIO(), new CameraListFetcher(config, this, null), continuation);
    }
}
