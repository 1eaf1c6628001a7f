package app.camera

import com.lanmevia.camera.camera.CameraForegroundService

private class SegmentCleanupLambda(private val svc: CameraForegroundService) {
    suspend operator fun invoke() {
        val sd = svc.segmentsDir
        val cd = svc.clipsDir
        val cq = svc.clipQueue
        val sp = svc.clipProtection
        val sn = ServiceSupplier(svc)
        // Runs SegmentCleaner over the service's segment and clip locations with 15_000L as its
        // argument.
        SegmentCleaner(sd, cd, cq, sp, sn).run(15_000L)
    }
}
