/*
 * Turns pending upload jobs into video clips and uploads them. processDueClips picks jobs whose
 * retry time has come and whose window ended at least ten seconds ago. When no clip exists yet, it
 * cuts one from the recorded segment files, then uploads it. Job state changes go through the
 * shared queue under its lock. A finished or permanently failed job has its protection window
 * removed and its clip deleted, and processLoop repeats all this at a fixed interval until its
 * coroutine is cancelled.
 */
package app.camera

import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ClipProcessor internal constructor(
    private val segmentsDir: File,
    private val clipsDir: File,
    private val queue: JobQueue,
    private val protection: ProtectedWindowStore,
    private val clock: BridgeController,
) {
    private val nowSource: () -> Long = { System.currentTimeMillis() }
    private val cutter: (File, List<Segment>, File, Long, Long) -> Boolean = MediaCopier::cut
    private val uploader: (File, String, Map<String, String>) -> OperationResult = ClipUploader::upload

    init { if (!clipsDir.exists()) clipsDir.mkdirs() }

    suspend fun processLoop(intervalMs: Long) {
        while (coroutineContext.isActive) {
            runCatching { processDueClips() }.onFailure { Log2.warn() }
            delay(intervalMs)
        }
    }

    fun processDueClips() {
        val now = nowSource()
        // Due jobs are copied out under the queue lock, so cutting and uploading run without
        // holding it; a window ending at 50_000 is first eligible at 60_000.
        val due = synchronized(queue) { queue.jobs.values.filter { it.state == JobState.PENDING && now >= it.nextAttemptMs && now >= it.toMs + CLIP_POST_WINDOW_MS } }
        for (job in due) {
            val clip = clipFile(job.eventId)
            if (!clip.isFile || clip.length() <= 0) {
                // Names are sorted first so segments with equal start times keep a stable name
                // order after the time sort.
                val surviving = (segmentsDir.listFiles() ?: emptyArray()).asSequence()
                    .filter(File::isFile)
                    .mapNotNull { file -> file.name.parseSegmentIndex()?.takeIf { it > 0L }?.let { file.name to it } }
                    .sortedBy(Pair<String, Long>::first)
                    .toList()
                    .sortedBy(Pair<String, Long>::second)
                // The newest segment has no successor, so its length comes from the controller.
                val lastDurationMs = clock()
                // Each segment lasts until the next one starts, clamped at zero; starts 1000 and
                // 4000 with a last duration of 2000 give durations 3000 and 2000.
                val head = surviving.mapIndexed { i, (name, startMs) ->
                    Segment(startMs, if (i + 1 < surviving.size) maxOf(surviving[i + 1].second - startMs, 0L) else lastDurationMs, name)
                }
                val fromMs = job.fromMs
                val toMs = job.toMs
                // Keeps segments overlapping the half-open window from fromMs to toMs; a segment
                // at 1000 lasting 3000 overlaps a window starting at 3999 but not at 4000. An
                // empty or inverted window selects nothing.
                val renderables = if (toMs > fromMs) head.asSequence()
                    .filter { it.durationMs > 0L }
                    .sortedBy(Segment::startMs)
                    .mapNotNull { s -> s.takeIf { it.startMs + it.durationMs > fromMs && it.startMs < toMs } }
                    .toList() else emptyList()
                if (renderables.isEmpty()) {
                    // No recorded segment overlaps the event window, so the clip can never be cut.
                    synchronized(queue) { queue.jobs[job.eventId]?.let { queue.jobs[job.eventId] = UploadJob.copy(it, JobState.FAILED, it.attempts + 1, now, "no footage in window", 0); queue.save() } }
                    discardEvent(clip, job.eventId)
                    Log2.notice(job.eventId); continue
                }
                // An exception thrown by the cutter counts as a failed cut.
                val cut = runCatching { cutter(segmentsDir, renderables, clip, fromMs, toMs) }.getOrDefault(false)
                // A failed cut is retried later unless the queue reports the job as failed, in
                // which case the protection window and any partial clip are discarded.
                if (!cut) { if (queue.scheduleRetry(job.eventId, "cut failed", now) == JobState.FAILED) discardEvent(clip, job.eventId); continue }
            }
            // A nonempty clip from an earlier attempt skips cutting, so a retried upload reuses
            // it; upload exceptions become a non-ok result carrying their message.
            val result = runCatching { uploader(clip, job.uploadUrl, job.uploadHeaders) }
                .getOrElse { OperationResult(false, 0, it.message ?: "upload error", false) }
            if (result.ok) {
                // The job is re-read under the lock and left alone if it has already left the
                // queue.
                synchronized(queue) { queue.jobs[job.eventId]?.let { queue.jobs[job.eventId] = UploadJob.copy(it, JobState.DONE, it.attempts, now, null, 0); queue.prune(now); queue.save() } }
                discardEvent(clip, job.eventId)
                Log2.i(job.eventId); continue
            }
            val error = result.error ?: "upload failed"
            if (queue.scheduleRetry(job.eventId, error, now) == JobState.FAILED) discardEvent(clip, job.eventId)
        }
    }

    private fun clipFile(eventId: String) = File(clipsDir, "$eventId.mp4")

    internal fun discardEvent(clip: File, eventId: String) {
        // The store is saved only when an entry was actually removed.
        synchronized(protection) { if (protection.windows.remove(eventId) != null) protection.save() }
        runCatching { clip.delete() }
    }

    companion object {
        /** How long after a job's window ends before its clip is cut. */
        private const val CLIP_POST_WINDOW_MS = 10_000L
    }
}
