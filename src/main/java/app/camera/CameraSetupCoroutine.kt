package app.camera

import androidx.camera.core.CameraSelector
import app.camera.data.Lens
import app.camera.data.Settings
import app.log.Logger
import com.lanmevia.camera.camera.CameraForegroundService
import java.io.IOException
import javax.net.ssl.SSLServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun CameraForegroundService.bindCameraAndServe(scope: CoroutineScope, c: CameraController) {
    val lens = Settings.lens(this)
    val quality = Settings.quality(this)
    val bitrate = Settings.bitrate(this)
    val mode = Settings.bitrateMode(this)
    // Retries binding until it succeeds or the scope is cancelled; both error fields are cleared
    // on success.
    while (scope.isActive) {
        try {
            c.bindUseCases(lens, quality, bitrate, mode)
            AppState.error.value = null
            AppState.bindError.value = null
            break
        } catch (t: Exception) {
            // Attempts beyond the table keep using its last delay
            val index = if (attempt < 0) 0 else attempt
            // Attempts beyond five reuse the fifth delay, so the wait stops growing after that.
            val backoff = if (index < 5) bindBackoffSequence[index] else bindBackoffSequence[4]
            attempt++
            Logger.cameraStartRetry(backoff, attempt)
            AppState.error.value = "Camera failed to start: ${t.message}"
            AppState.bindError.value = backoff
            delay(backoff)
            AppState.bindError.value = null
        }
    }
    // Cancellation during the retry loop ends setup before any server or bridge starts.
    if (!scope.isActive) return
    scope.launch { launchChallengeApi() }
    // Recorded so the toggle watcher can tell whether settings changed since this bind.
    appliedLens = lens
    appliedQuality = quality
    appliedBitrate = bitrate
    appliedMode = mode
    val provider = c.provider
    val cameras = if (provider == null) {
        listOf(Lens.BACK)
    } else {
        val lenses = LinkedHashSet<Lens>()
        for (info in provider.availableCameraInfos) {
            when (info.lensFacing) {
                CameraSelector.LENS_FACING_FRONT -> lenses.add(Lens.FRONT)
                CameraSelector.LENS_FACING_BACK -> lenses.add(Lens.BACK)
                CameraSelector.LENS_FACING_EXTERNAL -> lenses.add(Lens.EXTERNAL)
            }
        }
        // Without a provider or any recognised lens, the back lens is assumed.
        if (lenses.isEmpty()) listOf(Lens.BACK) else lenses.toList()
    }
    AppState.cameraFacing.value = cameras
    AppState.handler = { c.handleRequest(it) }
    val manager = SegmentManager(this, c, segmentsDir, clipProtection)
    manager.updateStorageUsage()
    if (Settings.bridgeConfig(this)?.token == null) {
        // Locks on Settings so the read, default-fill and save of the bridge state happen as one
        // step.
        synchronized(Settings) {
            val current = Settings.bridgeState(this)
            val updated = BridgeState.withDefaults(current)
            if (updated != current) {
                Settings.saveBridgeState(this, updated)
            }
        }
    }
    val certStore = TlsCredentialStore.load(applicationContext)
    if (certStore == null) {
        AppState.error.value = "Encrypted video server unavailable"
    }
    // Without TLS credentials no server starts and the port is published as null.
    httpServer = startHttpServer(manager, certStore)
    AppState.port.value = httpServer?.listeningPort
    AppState.ready.value = true
    Settings.bridgeConfig(this)?.let { config ->
        scope.launch { segmentStartCoroutine(config) }
    }
    scope.launch { launchEncryptedBridge(manager) }
}

private fun CameraForegroundService.startHttpServer(
    manager: SegmentManager,
    certStore: TlsCredentials?
): CameraHttpServer? {
    if (certStore == null) return null
    val appCtx = applicationContext
    val statusProvider = { statusSnapshot() }
    val bus = frameBus
    val dir = segmentsDir
    val segmentSource = { segmentListing(manager) }
    val factory = certStore.factory
    // Only TLS 1.2 and 1.3 are offered by the server socket
    val protocols = (factory.createServerSocket() as SSLServerSocket).use { sock ->
        sock.supportedProtocols.filter { it == "TLSv1.2" || it == "TLSv1.3" }.toTypedArray()
    }
    // Tries ports 9210 to 9219 in order and keeps the first that starts.
    for (port in 9210 until 9220) {
        val server = CameraHttpServer(
            port, appCtx, statusProvider, bus, dir,
            segmentSource, ::acceptClipRequest
        ) { certStore.fingerprint(appCtx) }
        server.makeSecure(factory, protocols)
        try {
            server.start()
            Logger.serverStarted(port)
            return server
        } catch (e: IOException) {
            Logger.portUnavailable(port)
            // A failed start is stopped before the next port is tried; errors from stop are
            // ignored.
            runCatching { server.stop() }
        }
    }
    Logger.noPortAvailable(9210, 9219)
    return null
}
