package com.lanmevia.camera.camera

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.camera.AppState
import app.camera.CameraController
import app.camera.CameraHttpServer
import app.camera.FrameBus
import app.camera.JobQueue
import app.camera.ProtectedWindowStore
import app.camera.SegmentCleanupLambda
import app.camera.SegmentManager
import app.camera.ServiceStartLambda
import app.camera.ServiceWorkerLambda
import app.camera.SessionState
import app.camera.bindCameraAndServe
import app.camera.data.BitrateMode
import app.camera.data.BitrateSpec
import app.camera.data.Lens
import app.camera.data.Quality
import app.camera.serviceResetTask
import app.keepalive.WifiKeepAlive
import constraints.controllers.BackgroundTask
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The recorder: a foreground service that keeps the camera running with the screen off, and the
 * lifecycle owner the camera binds to. The router starts it in camera mode once the bridge is
 * paired (or pairing skipped) and the camera permission is granted, and stops it otherwise.
 */
class CameraForegroundService : Service(), LifecycleOwner {
    /**
     * The service is its own lifecycle owner, so the camera lives as long as the service does, not
     * an activity.
     */
    private val registry = LifecycleRegistry(this)
    /**
     * With SupervisorJob, one failing child such as a session does not cancel the worker or the
     * restart collector.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Recorded segments (seg_<startMs>.mp4). */
    lateinit var segmentsDir: File
    /** Cut clips and the clip queue's state. */
    lateinit var clipsDir: File
    /** Clip upload jobs asked for over POST /clip. */
    lateinit var clipQueue: JobQueue
    /** Recording windows kept from trimming until their clips are cut. */
    lateinit var clipProtection: ProtectedWindowStore
    /** The running camera session, replaced on each (re)start. */
    lateinit var controller: CameraController
    val frameBus = FrameBus()
    var httpServer: CameraHttpServer? = null
    /** The settings the camera was last bound with. */
    var appliedLens: Lens? = null
    var appliedQuality: Quality? = null
    var appliedBitrate: BitrateSpec? = null
    var appliedMode: BitrateMode? = null
    /** Session restarts in the last minute; reset by serviceResetTask. */
    var restartCount = 0

    override fun getLifecycle(): Lifecycle = registry

    override fun onCreate() {
        super.onCreate()
        segmentsDir = File(filesDir, "segments")
        clipsDir = File(filesDir, "clips")
        clipQueue = JobQueue(clipsDir)
        clipProtection = ProtectedWindowStore(clipsDir)
        val notifications = getSystemService(NotificationManager::class.java)!!
        notifications.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Recording", NotificationManager.IMPORTANCE_LOW)
        )
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setContentTitle(applicationInfo.loadLabel(packageManager))
            .setSmallIcon(android.R.drawable.presence_video_online)
            .setOngoing(true)
            .build()
        // The camera and microphone foreground types exist from API 30, so older devices use the
        // untyped call.
        if (Build.VERSION.SDK_INT >= 30) {
            startForeground(
                NOTIFICATION_ID, notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            )
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // The lifecycle reaches STARTED only after the service is in the foreground. onDestroy
        // moves it to DESTROYED.
        registry.currentState = Lifecycle.State.STARTED
        // The record toggle as last saved (the screen and POST /config keep it in recording_on).
        AppState.enabled.value = getSharedPreferences("lanmevia_camera_prefs", Context.MODE_PRIVATE)
            .getBoolean("recording_on", true)
        AppState.startMs.value = System.currentTimeMillis()
        // A new timestamp marks a new session. onDestroy sets the value to null.
        SessionState.lifecycle.value = System.currentTimeMillis()
        scope.launch { ServiceStartLambda(this@CameraForegroundService)() }
        scope.launch { ServiceWorkerLambda(this@CameraForegroundService)() }
        // A restart request (POST /restart, the settings sheet) starts a fresh session.
        scope.launch {
            // drop(1) skips the value already present when collection starts, so only later
            // requests restart the session.
            AppState.restartRequestedAtMs.drop(1).collect {
                restartCount++
                SessionState.lifecycle.value = System.currentTimeMillis()
                // The reset is launched as a child of this collector, so cancelling the scope also
                // cancels it.
                launch(block = serviceResetTask(this@CameraForegroundService))
            }
        }
    }

    /**
     * START_STICKY has the system recreate the service after the process is killed, with a null
     * intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        // The session closes its segment and stops its server as it is cancelled.
        scope.cancel()
        // A null value tells observers that no session is running.
        SessionState.lifecycle.value = null
        registry.currentState = Lifecycle.State.DESTROYED
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /** Runs the clip processor: due clip jobs are cut from the segments and uploaded every 15 s. */
    suspend fun runClipProcessor() {
        SegmentCleanupLambda(this)()
    }

    /**
     * The recordings listing (GET /recordings): the segments newest first, each with its length;
     * the one being recorded counts only the time recorded so far (BackgroundTask kind 1).
     */
    fun segmentListing(manager: SegmentManager): String = BackgroundTask(this, 1, manager).invoke() as String

    /** The port the camera's server listens on, for the bridge registration (null when none). */
    fun serverPort(): Int? = httpServer?.listeningPort

    companion object {
        /** Id of the ongoing notification while the service runs. */
        const val NOTIFICATION_ID = 4201
        /**
         * Channel creation and the builder must use the same id. A new id creates a second channel
         * on the device.
         */
        const val CHANNEL_ID = "lanmevia_camera_recording"

        /** The class's stability marker, as the Compose compiler adds it (read by BackgroundTask). */
        @JvmField
        val stability: Int = 0

        /**
         * Runs one camera session for the request: binds the camera, starts the server and the
         * recording toggle, and tears them down when the session is cancelled.
         */
        suspend fun startRecording(svc: CameraForegroundService, requestedAtMs: Long) {
            val controller = CameraController(svc, svc, svc.frameBus)
            // The controller is published before binding, so the service's other code reaches this
            // session's controller.
            svc.controller = controller
            try {
                coroutineScope { svc.bindCameraAndServe(this, controller) }
            } finally {
                svc.httpServer?.stop()
                svc.httpServer = null
                AppState.port.value = null
                AppState.ready.value = false
                AppState.recording.value = false
                controller.cameraProvider?.unbindAll()
                // The executor belongs to this session's controller; each restart builds a new
                // one.
                controller.executor.shutdown()
            }
        }

        /** Marks the service alive every minute, for the watchdog (last_alive_ms). */
        suspend fun writeAliveTimestamp(svc: CameraForegroundService) {
            val prefs = svc.getSharedPreferences("lanmevia_camera_prefs", Context.MODE_PRIVATE)
            // Checking isActive and calling delay both let cancellation end the loop within one
            // minute.
            while (kotlin.coroutines.coroutineContext.isActive) {
                // apply() writes asynchronously, so the main thread does not wait on disk.
                prefs.edit().putLong("last_alive_ms", System.currentTimeMillis()).apply()
                delay(60_000L)
            }
        }

        /** Keeps Wi-Fi awake while recording when the device preference asks for it. */
        fun updateWifiKeepAlive(svc: CameraForegroundService, recording: Boolean) {
            val keepAlive = svc.getSharedPreferences("lanmevia_device_prefs", Context.MODE_PRIVATE)
                .getBoolean("wifi_keep_alive_enabled", true)
            // A missing preference counts as on. Wi-Fi keep-alive stops when recording stops or
            // the preference is off.
            if (recording && keepAlive) WifiKeepAlive.INSTANCE.start(svc) else WifiKeepAlive.INSTANCE.stop()
        }
    }
}
