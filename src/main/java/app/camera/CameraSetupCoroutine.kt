/*
 * Binds the camera, retrying with growing delays until it succeeds or the scope is cancelled, and
 * then brings up the rest of the service: clip processing, the lens list, proxy-token setup, the
 * TLS HTTP server, bridge registration and the recording toggle. Progress is published through
 * AppState as error text, retry delay, lenses, port and the ready flag. startHttpServer returns
 * null when there is no TLS identity.
 */
package app.camera

import androidx.camera.core.CameraSelector
import app.camera.data.Lens
import app.camera.data.CameraPrefs
import app.camera.coroutine.Callback
import app.log.Logger
import constraints.controllers.BackgroundTask
import com.lanmevia.camera.camera.CameraForegroundService
import java.io.IOException
import javax.net.ssl.SSLServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun CameraForegroundService.bindCameraAndServe(scope: CoroutineScope, controller: CameraController) {
    val lens = CameraPrefs.lens(this)
    val quality = CameraPrefs.quality(this)
    val bitrate = CameraPrefs.fps(this)
    val mode = CameraPrefs.bitrateMode(this)
    var attempt = 0
    while (scope.isActive) {
        try {
            controller.bindUseCases(lens, quality, bitrate, mode)
            AppState.error.value = null
            AppState.bindRetryDelayMs.value = null
            break
        } catch (t: Exception) {
            // Attempts beyond the table keep using its last delay
            val index = if (attempt < 0) 0 else attempt
            // Worked example: the third failure (attempt 2) waits 5 000 ms, and the sixth and
            // every later failure wait 30 000 ms.
            val backoff = if (index < 5) bindBackoffSequence[index] else bindBackoffSequence[4]
            attempt++
            Logger.cameraStartRetry(backoff, attempt)
            AppState.error.value = "Camera failed to start: ${t.message}"
            AppState.bindRetryDelayMs.value = backoff
            delay(backoff)
            AppState.bindRetryDelayMs.value = null
        }
    }
    // The loop can also end because the scope was cancelled, without a successful bind, so nothing
    // is started in that case.
    if (!scope.isActive) return
    scope.launch { runClipProcessor() }
    // These applied values are what applySettingsAndRecord compares against to decide whether a
    // rebind is needed.
    appliedLens = lens
    appliedQuality = quality
    appliedBitrate = bitrate
    appliedMode = mode
    val provider = controller.cameraProvider
    // Back is assumed when there is no provider or no camera with a known facing. The set drops
    // repeats and keeps first-seen order, so two back cameras and then a front one give [BACK,
    // FRONT].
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
        if (lenses.isEmpty()) listOf(Lens.BACK) else lenses.toList()
    }
    AppState.availableLenses.value = cameras
    AppState.handler = { controller.attachSurfaceProvider(it) }
    val manager = SegmentManager(this, controller, segmentsDir, clipProtection)
    manager.updateStorageUsage()
    // The lock on the CameraPrefs class keeps the token read, normalize and save from interleaving
    // with other code that holds the same monitor. The token is written only when normalizing
    // changed it.
    if (CameraPrefs.get(this)?.token == null) {
        synchronized(CameraPrefs::class.java) {
            val current = CameraPrefs.token(this)
            val updated = ProxyTokenState.normalize(current)
            if (updated != current) {
                CameraPrefs.saveToken(this, updated)
            }
        }
    }
    val tlsIdentity = TlsServerProvider.getServerFactory(applicationContext)
    if (tlsIdentity == null) {
        AppState.error.value = "Encrypted video server unavailable"
    }
    // Without a TLS identity no server is created, so the port below is null while ready is still
    // set to true.
    httpServer = startHttpServer(manager, tlsIdentity)
    AppState.port.value = httpServer?.listeningPort
    AppState.ready.value = true
    // Bridge registration runs only when stored prefs exist.
    CameraPrefs.get(this)?.let { config ->
        scope.launch { registerWithBridge(config) }
    }
    scope.launch { followRecordingToggle(manager) }
}

/** Waits between camera bind attempts: 1 s, 2 s, 5 s, 10 s, then 30 s. */
private val bindBackoffSequence = longArrayOf(1_000L, 2_000L, 5_000L, 10_000L, 30_000L)

/**
 * Builds a new server for each port from 9210 through 9219 and returns the first one that starts.
 */
private fun CameraForegroundService.startHttpServer(
    manager: SegmentManager,
    tlsIdentity: CertificatePin?
): CameraHttpServer? {
    if (tlsIdentity == null) return null
    val appCtx = applicationContext
    // Read again for every request, so a rotated proxy token is accepted at once; the pending next
    // token is accepted beside the current one.
    val authConfig = AuthConfigSupplier { CameraPrefs.token(appCtx).let { AuthConfig(it.current, it.next) } }
    val bus = frameBus
    val dir = segmentsDir
    val segmentSource = { segmentListing(manager) }
    // POST /clip requests go to the clip queue (Callback case 6 holds acceptClipRequest).
    val clipQueue = Callback(1, this, CameraForegroundService::class.java, "acceptClipRequest",
        "acceptClipRequest(Lapp/camera/data/ClipRequest;)Lapp/camera/EnqueueResult;", 0, 6)
    // /owner-proof answers with this device's id, its install id and the server certificate's
    // fingerprint. The install id is read from disk once, under the provider's lock.
    val ownerProof = { BackgroundTask(appCtx, 2, tlsIdentity).invoke() as DeviceOwner }
    val factory = tlsIdentity.socketFactory
    // Only TLS 1.2 and 1.3 are offered by the server socket
    val protocols = (factory.createServerSocket() as SSLServerSocket).use { sock ->
        sock.supportedProtocols.filter { it == "TLSv1.2" || it == "TLSv1.3" }.toTypedArray()
    }
    for (port in 9210 until 9220) {
        val server = CameraHttpServer(
            port, appCtx, authConfig, bus, dir,
            segmentSource, clipQueue, ownerProof
        )
        server.makeSecure(factory, protocols)
        try {
            server.start()
            Logger.serverStarted(port)
            return server
        } catch (e: IOException) {
            Logger.portUnavailable(port)
            // Any failure while stopping the failed instance is ignored, so the loop goes on to
            // the next port.
            runCatching { server.stop() }
        }
    }
    Logger.noPortAvailable(9210, 9219)
    return null
}
