package app.camera

import app.camera.data.BridgeConfig
import com.lanmevia.camera.camera.CameraForegroundService

/**
 * Registers the camera with the paired bridge every 30 s; the service tells it the server's port.
 */
internal suspend fun CameraForegroundService.registerWithBridge(config: BridgeConfig) {
    CameraRegistrar(this, config) { serverPort() }.pollRegistration()
}
