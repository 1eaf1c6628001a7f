/*
 * Records camera video as back-to-back fixed-length segment files and keeps the segment folder
 * within a byte budget. runRecordingLoop repeats one cycle per segment: it trims old files, starts
 * a recording, waits the segment length, closes it, waits for finalization, and then asks
 * shouldKeepSegment to record or act on motion. Trimming deletes the oldest files first, but it
 * first pushes motion-flagged and protected-window segments to the back of the queue. AppState
 * carries the recording status, the current segment start, the error text and the bytes used. The
 * per-file motion flags in segmentCache are shared between trimming and keep checks.
 */
package app.camera

import android.content.Context
import android.content.pm.PackageManager
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import app.camera.data.MotionMode
import app.camera.data.Segment
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * When protection is null, trimming ignores protected windows.
 */
class SegmentManager(val context: Context, val controller: CameraController, val segmentsDir: File, val protection: ProtectedWindowStore?) {

    /**
     * Motion flags keyed by file name; reads and writes of motionFlags in this class lock on the
     * store itself.
     */
    val segmentCache = MotionIndexStore(segmentsDir)

    init {
        if (!segmentsDir.exists()) segmentsDir.mkdirs()
    }

    fun trimSegments(maxStorageBytes: Long, motionFilter: MotionMode) {
        // Passing the current segment's start time leaves the file still being written out of the
        // byte total and the deletion list.
        val segments = listSegments(AppState.segmentStartMs.value)

        // Reconcile cache with actual disk files
        val onDisk = segmentsDir.listFiles()?.filter { it.isFile && SegmentNames.isSegmentFile(it.name) }?.map { it.name }?.toHashSet() ?: hashSetOf()
        synchronized(segmentCache) {
            // Flags whose file no longer exists are dropped, and the index is saved only when
            // something was removed.
            val stale = segmentCache.motionFlags.keys.filter { it !in onDisk }
            if (stale.isNotEmpty()) {
                stale.forEach { segmentCache.motionFlags.remove(it) }
                segmentCache.save()
            }
        }

        // The check is built only when the motion filter is on and a detector exists; a name with
        // no flag counts as not kept.
        val keepCheck: ((String) -> Boolean)? = if (motionFilter != MotionMode.OFF && controller.motionDetector != null) {
            { name: String -> synchronized(segmentCache) { segmentCache.motionFlags[name] == true } }
        } else null

        val overlapPredicate: SegmentOverlapPredicate? = protection?.let { store ->
            val now = System.currentTimeMillis()
            val prefs = context.getSharedPreferences("lanmevia_camera_prefs", Context.MODE_PRIVATE)
            val durSec = prefs.getInt("segment_seconds", Segment.DEFAULT.seconds)
            // The configured segment length in milliseconds and the current time let the predicate
            // test each segment against the protected windows.
            val durationMs = Segment.fromSeconds(durSec).seconds * 1000L
            SegmentOverlapPredicate(store, durationMs, now)
        }

        // A negative budget deletes every listed segment.
        val toDelete: List<String> = if (maxStorageBytes < 0) {
            segments.map { it.name }
        } else {
            var total = segments.sumOf { it.bytes }
            if (total <= maxStorageBytes) {
                emptyList()
            } else {
                var sorted = segments.sortedBy { it.startMs }
                // Unprotected segments move to the front so they are deleted first
                if (keepCheck != null) {
                    // Both partitions are stable, so the later one is the primary key. Segments
                    // outside protected windows go first, then unflagged before motion-flagged,
                    // then oldest first. Example: with a budget of 100 and segments A(40), B(40)
                    // and C(40) where A is flagged, B is picked first, which leaves 80 and stops.
                    sorted = sorted.filter { !keepCheck(it.name) } + sorted.filter { keepCheck(it.name) }
                }
                if (overlapPredicate != null) {
                    sorted = sorted.filter { !overlapPredicate(it) } + sorted.filter { overlapPredicate(it) }
                }
                val picked = mutableListOf<String>()
                for (seg in sorted) {
                    if (total <= maxStorageBytes) break
                    picked.add(seg.name)
                    total -= seg.bytes
                }
                picked
            }
        }

        // The index entry is removed and the name logged only when the delete returns true; a
        // failed delete leaves both in place.
        toDelete.forEach { name ->
            if (runCatching { File(segmentsDir, name).delete() }.getOrDefault(false)) {
                segmentCache.remove(name)
                Log2.log(name)
            }
        }
    }

    suspend fun runRecordingLoop(segmentDurationSec: Int, maxStorageBytes: Long, motionFilter: MotionMode) {
        // Audio needs both the runtime permission and the "audio_on" preference, which defaults to
        // on.
        val audioOn = ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
            context.getSharedPreferences("lanmevia_camera_prefs", Context.MODE_PRIVATE).getBoolean("audio_on", true)
        var pendingFinalize: CompletableDeferred<Unit>? = null
        var lastHasMotion: Boolean? = null
        var activeRecording: Recording? = null
        try {
            while (coroutineContext.isActive) {
                val videoCapture = controller.videoCapture
                // Until the camera exposes video capture, the loop shows an error and retries
                // every 500 ms.
                if (videoCapture == null) {
                    AppState.error.value = "Camera not ready"
                    delay(500L)
                    continue
                }

                // Trimming runs before each new segment, so space is freed ahead of the write.
                trimSegments(maxStorageBytes, motionFilter)

                val startTime = System.currentTimeMillis()
                val segFile = File(segmentsDir, "seg_" + startTime + ".mp4")
                val finalized = CompletableDeferred<Unit>()
                val outputOptions = FileOutputOptions.Builder(segFile).build()
                val pendingRecording = videoCapture.output.prepareRecording(context, outputOptions)
                if (audioOn) {
                    // Recording goes on without sound if audio cannot be enabled
                    runCatching { pendingRecording.withAudioEnabled() }
                }
                // The listener runs on the main executor and signals finalization to the suspended
                // loop.
                val recording = pendingRecording.start(ContextCompat.getMainExecutor(context)) { event ->
                    if (event is VideoRecordEvent.Finalize) finalized.complete(Unit)
                }
                activeRecording = recording

                pendingFinalize = finalized
                // Publishing the start time here is what lets trimSegments skip the file being
                // written.
                AppState.segmentStartMs.value = startTime
                AppState.recording.value = true
                AppState.error.value = null
                updateStorageUsage()

                delay(segmentDurationSec * 1000L)

                runCatching { recording.close() }
                // Give the recorder time to finish writing the file
                withTimeoutOrNull(5000L) { finalized.await() }
                activeRecording = null

                pendingFinalize = null
                // Carrying the previous result means MOTION_ONLY deletes a file only after two
                // motionless segments in a row.
                lastHasMotion = shouldKeepSegment(segFile, startTime, motionFilter, lastHasMotion)
                updateStorageUsage()
            }
        } catch (e: Throwable) {
            activeRecording?.let { recording ->
                runCatching { recording.close() }
                withContext(NonCancellable) {
                    pendingFinalize?.let { pending -> withTimeoutOrNull(5000L) { pending.await() } }
                }
            }
            AppState.recording.value = false
            AppState.segmentStartMs.value = null
            throw e
        }
        AppState.recording.value = false
        AppState.segmentStartMs.value = null
    }

    /**
     * The in-progress file is included in the sum, unlike in listSegments.
     */
    fun updateStorageUsage() {
        val files = segmentsDir.listFiles()?.filter { it.isFile && SegmentNames.isSegmentFile(it.name) } ?: emptyList()
        val total = files.sumOf { it.length() }
        AppState.bytesUsed.value = total
    }

    /**
     * Files whose names do not parse to a start index are left out.
     */
    fun listSegments(skipStartMs: Long?): List<SegFile> =
        (segmentsDir.listFiles() ?: arrayOf()).asSequence()
            .filter { it.isFile && SegmentNames.isSegmentFile(it.name) }
            .mapNotNull { file -> file.name.parseSegmentIndex()?.let { SegFile(file.name, file.length(), it) } }
            .filter { it.startMs != skipStartMs }
            .sortedBy { it.startMs }
            .toList()

    fun shouldKeepSegment(file: File, startMs: Long, mode: MotionMode, previousHadMotion: Boolean?): Boolean? {
        // Returns null without a detector, so the next call sees no previous result.
        if (controller.motionDetector == null) return null

        val now = System.currentTimeMillis()

        val hasMotionInRange = synchronized(controller.motion) {
            // Motion counts when a timestamp lies between startMs minus windowMs and now.
            controller.motion.timestamps.any { motionMs -> motionMs <= now && motionMs + controller.motion.windowMs >= startMs }
        }

        // A null previous result never triggers deletion; if the delete fails, the flag is still
        // cached below.
        if (mode == MotionMode.MOTION_ONLY && !hasMotionInRange && previousHadMotion == false) {
            if (runCatching { file.delete() }.getOrDefault(false)) {
                segmentCache.remove(file.name)
                Log2.log(file.name)
                return hasMotionInRange
            }
        }

        // Update cache
        synchronized(segmentCache) {
            // The index is written to disk only when the flag changes.
            if (segmentCache.motionFlags[file.name] != hasMotionInRange) {
                segmentCache.motionFlags[file.name] = hasMotionInRange
                segmentCache.save()
            }
        }

        return hasMotionInRange
    }

    companion object {
    }
}
