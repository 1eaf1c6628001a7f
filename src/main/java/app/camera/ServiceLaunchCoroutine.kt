package app.camera

import com.lanmevia.camera.camera.CameraForegroundService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * collectLatest cancels a running toggle pass when either flag or the settings revision changes,
 * so only the newest state and settings are applied.
 */
internal suspend fun CameraForegroundService.followRecordingToggle(manager: SegmentManager) {
    combine(AppState.enabled, AppState.recordingAllowed, AppState.settingsRevision) { requested, allowed, _ -> requested && allowed }
        .collectLatest { enabled -> applySettingsAndRecord(manager, enabled) }
}
