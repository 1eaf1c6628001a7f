package app.camera

import com.lanmevia.camera.camera.CameraForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Clears the service's restart counter after one minute
fun serviceResetTask(service: CameraForegroundService): suspend CoroutineScope.() -> Unit = {
    delay(60_000L)
    service.restartCount = 0
}
