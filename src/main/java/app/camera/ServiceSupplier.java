package app.camera;

import app.camera.data.CameraPrefs;
import com.lanmevia.camera.camera.CameraForegroundService;

/**
 * The service's clip clock: the newest segment lasts the set segment length, read from the
 * settings on each call.
 */
public final class ServiceSupplier implements BridgeController {
    private final CameraForegroundService svc;

    public ServiceSupplier(CameraForegroundService svc) {
        this.svc = svc;
    }

    /** The segment length setting in milliseconds. */
    @Override
    public Long invoke() {
        // Read on each call, so a changed setting applies to the next clip. For example, S60 gives
        // 60,000 ms.
        return CameraPrefs.segmentSeconds(svc).seconds * 1000L;
    }
}
