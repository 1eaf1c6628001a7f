package app.camera

import app.camera.data.Settings
import app.log.Logger
import com.lanmevia.camera.camera.CameraForegroundService

internal suspend fun CameraForegroundService.watchEncryptionToggle(processorProvider: SegmentManager, enabled: Boolean) {
    val lens = Settings.lens(this)
    val quality = Settings.quality(this)
    val bitrate = Settings.bitrate(this)
    val mode = Settings.bitrateMode(this)
    // Rebinds only when a setting differs from what was last applied.
    val configChanged = lens != appliedLens || quality != appliedQuality || bitrate != appliedBitrate || mode != appliedMode
    if (configChanged) {
        runCatching {
            controller.bindUseCases(lens, quality, bitrate, mode)
        }.onFailure {
            Logger.reconfigureFailed()
        }
        // Recorded even when rebinding fails, so a failing config is not retried until a setting
        // changes again.
        appliedLens = lens
        appliedQuality = quality
        appliedBitrate = bitrate
        appliedMode = mode
    }
    if (enabled) {
        val segmentLimit = Settings.segmentLimit(this).value
        // Converts gigabytes to bytes; for example 2 GB gives 2147483648.
        val storageLimit = Settings.storageLimitGb(this).value * 1073741824L
        val motionCapture = Settings.motionMode(this)
        AppState.storageLimit.value = storageLimit
        CameraForegroundService.handleIntent(this, true)
        processorProvider.trimSegments(segmentLimit, storageLimit, motionCapture)
    } else {
        AppState.recording.value = false
        AppState.lastError.value = null
        processorProvider.updateStorageUsage()
        CameraForegroundService.handleIntent(this, false)
    }
}
