package app.camera

import com.lanmevia.camera.camera.CameraForegroundService

internal class SegmentCleanupLambda(private val svc: CameraForegroundService) {
    suspend operator fun invoke() {
        val sd = svc.segmentsDir
        val cd = svc.clipsDir
        val cq = svc.clipQueue
        val sp = svc.clipProtection
        val sn = ServiceSupplier(svc)
        // Runs the clip processor over the service's segment and clip locations a pass every 15 s.
        ClipProcessor(sd, cd, cq, sp, sn).processLoop(15_000L)
    }
}
