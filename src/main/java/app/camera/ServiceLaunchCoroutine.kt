package app.camera

import com.lanmevia.camera.camera.CameraForegroundService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * collectLatest cancels a running toggle pass when either flag changes, so only the newest state
 * is applied.
 */
internal suspend fun CameraForegroundService.launchEncryptedBridge(manager: SegmentManager) {
    combine(AppState.enabled, AppState.recordingAllowed) { requested, allowed -> requested && allowed }
        .collectLatest { enabled -> watchEncryptionToggle(manager, enabled) }
}
