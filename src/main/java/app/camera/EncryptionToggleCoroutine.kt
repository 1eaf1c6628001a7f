/*
 * Applies the current camera settings and then starts or stops recording. The camera is rebound
 * only when a setting differs from the applied* values that bindCameraAndServe first records.
 */
package app.camera

import app.camera.data.CameraPrefs
import app.log.Logger
import com.lanmevia.camera.camera.CameraForegroundService

internal suspend fun CameraForegroundService.applySettingsAndRecord(manager: SegmentManager, enabled: Boolean) {
    val lens = CameraPrefs.lens(this)
    val quality = CameraPrefs.quality(this)
    val bitrate = CameraPrefs.fps(this)
    val mode = CameraPrefs.bitrateMode(this)
    val configChanged = lens != appliedLens || quality != appliedQuality || bitrate != appliedBitrate || mode != appliedMode
    if (configChanged) {
        runCatching {
            controller.bindUseCases(lens, quality, bitrate, mode)
        }.onFailure {
            Logger.reconfigureFailed()
        }
        // The applied values are updated even when the rebind failed, so that state is not retried
        // until a setting changes again.
        appliedLens = lens
        appliedQuality = quality
        appliedBitrate = bitrate
        appliedMode = mode
    }
    if (enabled) {
        val segmentSeconds = CameraPrefs.segmentSeconds(this).seconds
        // GiB is converted to bytes: 2 GiB gives 2 147 483 648.
        val storageLimit = CameraPrefs.archiveGib(this).gib * 1073741824L
        val motionCapture = CameraPrefs.motionMode(this)
        AppState.storageLimit.value = storageLimit
        CameraForegroundService.updateWifiKeepAlive(this, true)
        // This call suspends while recording; collectLatest in followRecordingToggle cancels it
        // when the flags or settings change.
        manager.runRecordingLoop(segmentSeconds, storageLimit, motionCapture)
    } else {
        AppState.recording.value = false
        AppState.segmentStartMs.value = null
        manager.updateStorageUsage()
        CameraForegroundService.updateWifiKeepAlive(this, false)
    }
}
