/*
 * Sets up a CameraX session and turns analysis frames into motion events and, when requested, JPEG
 * frames for the frame bus. bindUseCases first fetches the process camera provider on the IO
 * dispatcher. Then, on the main thread, it unbinds everything, picks a lens with fallback, builds
 * the three use cases and binds them to the lifecycle owner. The analyzer runs on the single
 * executor thread: it writes lastFrameTime, reduces each frame to a luma grid for MotionDetector
 * and publishes the motion time to AppState. If binding with analysis throws, only preview and
 * video are bound, analysis stays null so motionDetector returns null, and SessionState is set to
 * false.
 */
package app.camera

import android.content.Context
import android.hardware.camera2.CameraMetadata
import android.os.SystemClock
import android.util.Range
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.Quality as VideoQuality
import app.camera.data.BitrateMode
import app.camera.data.BitrateSpec
import app.camera.data.Lens
import app.camera.data.Quality
import app.log.Logger
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Owns one CameraX session: a preview, a recorder-backed VideoCapture and an optional 640x480
 * analysis stream that stamps the last frame time, feeds the motion detector and, while a live
 * stream is open, the frame bus.
 */
class CameraController(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val frameBus: FrameBus,
) {
    /**
     * One thread runs every analyzer callback, so frames are handled one at a time and in order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Volatile so a thread other than the binding one sees the most recently bound instance.
     */
    @Volatile var videoCapture: VideoCapture<Recorder>? = null
    var preview: Preview? = null
    var analysis: ImageAnalysis? = null
    /**
     * Kept so that a preview built by a later bind picks up a provider attached earlier.
     */
    var surfaceProvider: Preview.SurfaceProvider? = null

    /**
     * Holds elapsedRealtimeNanos of the newest analysis frame and stays 0 until the first frame
     * arrives; it is written on the executor thread.
     */
    @Volatile var lastFrameTime: Long = 0L
    private val frameTimeoutNs = 140_000_000L
    val targetFps = 60
    val stabilizeDelayNs = 300_000_000L
    @Volatile var segmentStartTime: Long = 0L

    /**
     * Used only from the analyzer to encode frames as JPEG for the frame bus.
     */
    private val frameBuffer = FrameBuffer()

    /**
     * A single instance is kept for the controller's life because detection compares each grid
     * with the previous one.
     */
    val motion = MotionDetector()

    /** The motion detector, or null while the camera is bound without analysis. */
    val motionDetector: MotionDetector? get() = if (analysis != null) motion else null

    /** Compares the frame's luma grid with the previous one; motion is published to AppState. */
    fun detectMotion(image: ImageProxy) {
        // The same instant goes both to the detector and to AppState.lastMotionAtMs.
        val now = System.currentTimeMillis()
        if (motion.detectMotion(now, computeLumaGrid(image))) AppState.lastMotionAtMs.value = now
    }

    /** Takes the preview's surface provider (null when the preview is gone) and hands it on. */
    fun attachSurfaceProvider(value: Any?) {
        // The cast accepts null but throws ClassCastException for any other type.
        val provider = value as Preview.SurfaceProvider?
        surfaceProvider = provider
        // Does nothing while no preview is bound; the bind step applies the stored provider later.
        preview?.setSurfaceProvider(provider)
    }

    // Average luma of a 16x12 grid over the first plane, sampling every 4th pixel in both directions
    fun computeLumaGrid(image: ImageProxy): FloatArray {
        val rows = 12
        val cols = 16
        val grid = FloatArray(rows * cols)
        // Without a first plane, the grid stays all zeros.
        val plane = image.planes.getOrNull(0) ?: return grid
        val buf = plane.buffer
        val bufSize = buf.limit()
        // Pixel (x, y) sits at byte y*rowStride + x*pixStride, so row padding and interleaved
        // pixels are skipped correctly.
        val rowStride = plane.rowStride
        val pixStride = plane.pixelStride
        val w = image.width
        val h = image.height
        // An empty frame returns the all-zero grid.
        if (w <= 0 || h <= 0) return grid
        val step = 4
        for (r in 0 until rows) {
            // Integer bands split the height evenly: at h = 480 each band is 40 rows, and r = 2
            // covers y from 80 up to 120.
            val y0 = r * h / rows
            val y1 = (r + 1) * h / rows
            for (c in 0 until cols) {
                // At w = 640 each band is 40 columns, so with step 4 one cell samples 10 x 10 =
                // 100 pixels.
                val x0 = c * w / cols
                val x1 = (c + 1) * w / cols
                var sum = 0L
                var count = 0
                var y = y0
                while (y < y1) {
                    val offset = y * rowStride
                    var x = x0
                    while (x < x1) {
                        // Offsets at or past the buffer limit are skipped instead of read, so a
                        // plane shorter than rows times rowStride cannot throw.
                        val idx = x * pixStride + offset
                        if (idx < bufSize) {
                            // The mask turns the signed byte into luma 0..255; without it, values
                            // above 127 would count as negative.
                            sum += buf[idx].toInt() and 0xFF
                            count++
                        }
                        x += step
                    }
                    y += step
                }
                // A cell with no samples reads 0 rather than dividing by zero; the grid is
                // row-major with index r*16 + c.
                grid[r * cols + c] = if (count > 0) sum.toFloat() / count else 0f
            }
        }
        return grid
    }

    /**
     * Java callers see this as configure; fetching the provider runs on IO, and binding runs on
     * the main thread.
     */
    @JvmName("configure")
    suspend fun bindUseCases(lens: Lens, quality: Quality, bitrate: BitrateSpec, bitrateMode: BitrateMode) {
        val provider = withContext(Dispatchers.IO) { ProcessCameraProvider.getInstance(context).await() }
        cameraProvider = provider
        withContext(Dispatchers.Main) {
            bindUseCases(this@CameraController, provider, lens, quality, bitrate, bitrateMode)
        }
    }

    /**
     * Does the binding itself, with a provider that is already available; Java code sees it as
     * use.
     */
    private companion object {
        @JvmStatic @JvmName("use")
        fun bindUseCases(
            ctrl: CameraController,
            provider: ProcessCameraProvider,
            lens: Lens,
            quality: Quality,
            bitrateSpec: BitrateSpec,
            bitrateMode: BitrateMode,
        ) {
            // Clears everything bound by an earlier call, so each call starts from an empty set of
            // use cases.
            provider.unbindAll()

            val lensFacing = when (lens) {
                Lens.BACK -> CameraMetadata.LENS_FACING_BACK
                Lens.FRONT -> CameraMetadata.LENS_FACING_FRONT
                Lens.EXTERNAL -> CameraMetadata.LENS_FACING_EXTERNAL
            }
            var cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
            // Fall back to the default back camera, then the default front camera, if the requested lens is missing
            if (!runCatching { provider.hasCamera(cameraSelector) }.getOrDefault(false)) {
                // An exception from hasCamera counts as no camera, and the front default is chosen
                // without being checked.
                cameraSelector = if (runCatching { provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) }.getOrDefault(false)) {
                    CameraSelector.DEFAULT_BACK_CAMERA
                } else {
                    CameraSelector.DEFAULT_FRONT_CAMERA
                }
            }

            val previewUseCase = Preview.Builder().build()
            // Applies a provider stored by attachSurfaceProvider; if it is null, the preview has
            // no surface until one is attached.
            previewUseCase.setSurfaceProvider(ctrl.surfaceProvider)

            val recorderBuilder = Recorder.Builder()
            // Quality maps by declaration order: 0 to SD, 1 to HD, 2 to FHD; any further entry
            // throws.
            val videoQuality = when (quality.ordinal) {
                0 -> VideoQuality.SD
                1 -> VideoQuality.HD
                2 -> VideoQuality.FHD
                else -> throw NoWhenBranchMatchedException()
            }
            // If the device lacks the chosen quality, CameraX tries lower qualities first, then
            // higher ones.
            val qualitySelectorObj = QualitySelector.from(videoQuality, FallbackStrategy.lowerQualityOrHigherThan(videoQuality))
            recorderBuilder.setQualitySelector(qualitySelectorObj)

            val targetBitrate = BitrateCalculator.compute(quality, bitrateSpec, bitrateMode)
            recorderBuilder.setTargetVideoEncodingBitRate(targetBitrate)
            val recorder = recorderBuilder.build()

            // Minimum and maximum are both the spec's fps, which requests a fixed frame rate.
            val frameRateRange = Range(bitrateSpec.fps, bitrateSpec.fps)
            val videoCapture = VideoCapture.Builder(recorder)
                .setTargetFrameRate(frameRateRange)
                .build()

            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so slow
            // detection or encoding lowers the analysis rate instead of queueing frames.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setTargetResolution(Size(640, 480))
                .build()

            // Each frame is stamped before any work, so lastFrameTime shows that frames are
            // arriving even when processing is slow.
            imageAnalysis.setAnalyzer(ctrl.executor) { image ->
                ctrl.lastFrameTime = SystemClock.elapsedRealtimeNanos()
                ctrl.detectMotion(image)
                // Frames are encoded only while a live stream is open.
                if (ctrl.frameBus.openStreams.get() > 0) ctrl.frameBus.setData(ctrl.frameBuffer.toJpeg(image))
                // Closing hands the image back to CameraX, which delivers no further frame until
                // it is closed.
                image.close()
            }

            // preview, videoCapture and analysis are assigned only after a bind succeeds.
            try {
                provider.bindToLifecycle(ctrl.lifecycleOwner, cameraSelector, previewUseCase, videoCapture, imageAnalysis)
                ctrl.preview = previewUseCase
                ctrl.videoCapture = videoCapture
                ctrl.analysis = imageAnalysis
                SessionState.state.value = true
            } catch (e: Exception) {
                // Bind again without image analysis
                Logger.analysisBindFailed()
                // With analysis null, motionDetector returns null and SessionState reports false.
                ctrl.analysis = null
                SessionState.state.value = false
                provider.unbindAll()
                // An exception from this second bind propagates to the caller.
                provider.bindToLifecycle(ctrl.lifecycleOwner, cameraSelector, previewUseCase, videoCapture)
                ctrl.preview = previewUseCase
                ctrl.videoCapture = videoCapture
            }
        }
    }
}
