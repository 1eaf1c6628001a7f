/*
 * Each call has CameraForegroundService write the service's alive timestamp once.
 */
package app.camera

import com.lanmevia.camera.camera.CameraForegroundService

internal class ServiceWorkerLambda(private val svc: CameraForegroundService) {
    suspend operator fun invoke() {
        CameraForegroundService.writeAliveTimestamp(svc)
    }
}
