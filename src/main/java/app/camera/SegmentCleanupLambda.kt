package app.camera

import com.lanmevia.camera.camera.CameraForegroundService

internal class SegmentCleanupLambda(private val svc: CameraForegroundService) {
    suspend operator fun invoke() {
        // Runs the clip processor over the service's segment and clip locations a pass every 15 s.
        ClipProcessor(svc.segmentsDir, svc.clipsDir, svc.clipQueue, svc.clipProtection, ServiceSupplier(svc)).processLoop(15_000L)
    }
}
