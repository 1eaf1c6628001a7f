package app.camera

import app.camera.data.BridgeConfig
import com.lanmevia.camera.camera.CameraForegroundService

/**
 * Runs the bridge client for this config, which reports each status change back to the service.
 */
internal suspend fun CameraForegroundService.segmentStartCoroutine(prefs: BridgeConfig) {
    BridgeClient(this, prefs) { bridgeStatusChanged() }.run()
}
