/*
 * The constructor loads any existing queue file into an insertion-ordered map. It skips entries
 * that lack a usable eventId, fromMs, toMs or uploadUrl, and fills defaults for the other fields.
 * scheduleRetry raises a job's attempt count, moves its next attempt time out by a capped backoff,
 * turns it FAILED once eight attempts are reached, and saves at once. prune drops expired finished
 * jobs and, above the size cap, further finished ones; it never removes a pending job.
 * scheduleRetry and prune hold the queue's monitor while they change the map.
 */
package app.camera;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Queue of clip upload jobs keyed by event id.
 *
 * Persisted to a JSON file; writes go to a temp file that is then renamed over
 * the queue file. Finished jobs expire by {@code createdMs}.
 */
public final class JobQueue {

    public static final CrashReporter Companion = new CrashReporter();

    /** Age after which finished (done/failed) jobs are dropped: one week. */
    private static final long EXPIRY_MS = 7L * 24 * 60 * 60 * 1000;
    /** Above this many jobs, finished ones are dropped. */
    private static final int MAX_QUEUED = 200;

    /**
     * The JSON format shared by loading and save is created with SwitchFunction.NO_OP_2, whose
     * case leaves the builder unchanged.
     */
    public static final R4.r_2 json = F.g_2.b(SwitchFunction.NO_OP_2);

    public final File file;
    /**
     * The temp file sits in the same directory as the queue file, so save can move it over the
     * target with a plain rename.
     */
    public final File tempFile;
    /**
     * Keyed by eventId; insertion order is kept and save writes jobs back in that order, so the
     * file order survives a load and save cycle.
     */
    public final LinkedHashMap<String, UploadJob> jobs;

    /**
     * Loading happens here, so jobs holds the persisted queue as soon as the object exists; a
     * missing file just gives an empty queue.
     */
    public JobQueue(File dir) {
        t4.h.e(dir, "dir");
        file = new File(dir, "clip-queue.json");
        tempFile = new File(dir, "clip-queue.json.tmp");
        jobs = new LinkedHashMap();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (file.exists()) {
            // Any exception while reading or parsing is caught at the end. Jobs already added stay
            // in the map, and the rest of the file is ignored.
            try {
                R4.c_2 format = json;
                String fileText = kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
                format.getClass();
                R4.l_2 jsonElement = (R4.l_2) format.a(fileText, R4.p_2.a);
                R4.e_2 jsonArray = ((jsonElement instanceof R4.e_2 ? (R4.e_2) jsonElement : null));
                // A top-level value that is not an array is ignored, which leaves the queue empty.
                if (jsonArray != null) {
                    for (R4.l_2 entry : (List<R4.l_2>) jsonArray.X) {
                        R4.y obj = ((entry instanceof R4.y ? (R4.y) entry : null));
                        if (obj == null) continue;
                        Object idElem = obj.get("eventId");
                        R4.D_2 idPrimitive = ((idElem instanceof R4.D_2 ? (R4.D_2) idElem : null));
                        // Entries without a primitive eventId are skipped. A repeated eventId
                        // overwrites the earlier job but keeps that job's first position in the
                        // map.
                        if (idPrimitive == null) continue;
                        String id = R4.m_2.c(idPrimitive);
                        if (id == null) continue;
                        Map headersMap = new LinkedHashMap();
                        Object h;
                        try {
                            R4.l_2 hObj = (R4.l_2) obj.get("uploadHeaders");
                            h = hObj != null ? R4.m_2.e(hObj) : null;
                        } catch (Throwable th) {
                            h = f4.a_2.b(th);
                        }
                        // If reading uploadHeaders throws, h becomes null and the job loads with
                        // an empty header map; header values that are not primitives are dropped.
                        if (h instanceof f4.k_2) h = null;
                        R4.y headersObj = (R4.y) h;
                        if (headersObj != null) {
                            for (Map.Entry entry2 : (Set<Map.Entry>) headersObj.X.entrySet()) {
                                String key = (String) entry2.getKey();
                                R4.l_2 value = (R4.l_2) entry2.getValue();
                                R4.D_2 valuePrimitive = ((value instanceof R4.D_2 ? (R4.D_2) value : null));
                                if (valuePrimitive != null) {
                                    String vString = R4.m_2.c(valuePrimitive);
                                    if (vString != null) {
                                        headersMap.put(key, vString);
                                    }
                                }
                            }
                        }
                        Object fromVal = obj.get("fromMs");
                        R4.D_2 fromPrim = (fromVal instanceof R4.D_2 ? (R4.D_2) fromVal : null);
                        // fromMs, toMs and uploadUrl are required. A missing fromMs skips the
                        // whole entry, because everything below runs only inside this branch, and
                        // a null parse of any of the three continues to the next entry.
                        if (fromPrim != null) {
                            Long fromMsVal = R4.m_2.f(fromPrim);
                            if (fromMsVal == null) {
                                continue;
                            }
                            long fromMsV = fromMsVal;
                            Object toVal = obj.get("toMs");
                            Long toMsVal = (((toVal instanceof R4.D_2 ? (R4.D_2) toVal : null)) != null) ? R4.m_2.f((toVal instanceof R4.D_2 ? (R4.D_2) toVal : null)) : null;
                            if (toMsVal == null) continue;
                            long toMsV = toMsVal;
                            Object uploadUrlElem = obj.get("uploadUrl");
                            R4.D_2 uploadUrlPrim = (uploadUrlElem instanceof R4.D_2 ? (R4.D_2) uploadUrlElem : null);
                            if (uploadUrlPrim == null) continue;
                            String uploadUrlV = R4.m_2.c(uploadUrlPrim);
                            if (uploadUrlV == null) continue;
                            Object stateObj;
                            try {
                                Object stateElem = obj.get("state");
                                R4.D_2 statePrim = (stateElem instanceof R4.D_2 ? (R4.D_2) stateElem : null);
                                stateObj = statePrim != null ? R4.m_2.c(statePrim) : null;
                                // A missing state counts as PENDING, and a name that valueOf
                                // rejects throws, which also falls back to PENDING just below.
                                if (stateObj == null) stateObj = "PENDING";
                                stateObj = JobState.valueOf((String) stateObj);
                            } catch (Throwable th) {
                                stateObj = f4.a_2.b(th);
                            }
                            JobState stateV = JobState.PENDING;
                            if (stateObj instanceof f4.k_2) stateObj = stateV;
                            stateV = (JobState) stateObj;
                            Object attemptsVal = obj.get("attempts");
                            R4.D_2 attemptsPrim = (attemptsVal instanceof R4.D_2 ? (R4.D_2) attemptsVal : null);
                            Integer attemptsInt = attemptsPrim != null ? R4.m_2.d(attemptsPrim) : null;
                            // Optional numbers default to 0. With createdMs at 0, a finished job
                            // is already older than the expiry window, so the next prune drops it.
                            int attemptsV = attemptsInt != null ? attemptsInt : 0;
                            Object nextVal = obj.get("nextAttemptMs");
                            Long nextMsVal = (((nextVal instanceof R4.D_2 ? (R4.D_2) nextVal : null)) != null) ? R4.m_2.f((nextVal instanceof R4.D_2 ? (R4.D_2) nextVal : null)) : null;
                            long nextMsV = nextMsVal != null ? nextMsVal : 0L;
                            Object createdVal = obj.get("createdMs");
                            Long createdMsVal = (((createdVal instanceof R4.D_2 ? (R4.D_2) createdVal : null)) != null) ? R4.m_2.f((createdVal instanceof R4.D_2 ? (R4.D_2) createdVal : null)) : null;
                            long createdMsV = createdMsVal != null ? createdMsVal : 0L;
                            Object errorVal = obj.get("error");
                            R4.D_2 errorPrim = (errorVal instanceof R4.D_2 ? (R4.D_2) errorVal : null);
                            String errorV = errorPrim != null ? R4.m_2.c(errorPrim) : null;
                            jobs.put(id, new UploadJob(id, fromMsV, toMsV, uploadUrlV, headersMap, stateV, attemptsV, nextMsV, createdMsV, errorV));
                        }
                    }
                }
            } catch (Throwable th) {
                f4.a_2.b(th);
            }
        }
    }

    public final synchronized JobState scheduleRetry(String eventId, String error, long nowMs) {
        UploadJob job = (UploadJob) jobs.get(eventId);
        // An unknown id reports FAILED without touching the file.
        if (job == null) return JobState.FAILED;
        int next = job.attempts + 1;
        // Example: attempts 0 gives next 1 and a wait of backoffDelaysMs[0]; attempts 6 gives 7
        // and backoffDelaysMs[4]; attempts 7 gives 8, which is exhausted, so the job turns FAILED
        // with nextAttemptMs set to nowMs.
        boolean exhausted = next >= 8;
        // delay holds an absolute time, not a duration. The backoff index is the old attempts
        // clamped to 0..4, so any count above 4 reuses the last delay.
        long delay = exhausted ? nowMs : nowMs + (job.attempts < 0 ? CameraHelpersKt.backoffDelaysMs[0] : job.attempts < 5 ? CameraHelpersKt.backoffDelaysMs[job.attempts] : CameraHelpersKt.backoffDelaysMs[4]);
        JobState newState = exhausted ? JobState.FAILED : JobState.PENDING;
        // Mask 287 does not contain bit 0x40, so copy stores the new count next rather than the
        // job's old attempts.
        UploadJob updated = UploadJob.copy(job, newState, next, delay, error, 287);
        jobs.put(eventId, updated);
        // Saving on every retry keeps the new attempt count across a restart; save runs here while
        // the monitor is held.
        save();
        return newState;
    }

    /**
     * Serialises every job in map order and leaves out error when it is null, so a reload reads it
     * back as null. save takes no lock of its own.
     */
    public final void save() {
        ArrayList jsonElements = new ArrayList();
        for (UploadJob j : (Collection<UploadJob>) jobs.values()) {
            R4.z_2 builder = new R4.z_2(0);
            y3.t_2.B(builder, "eventId", j.eventId);
            y3.t_2.A(builder, "fromMs", j.fromMs);
            y3.t_2.A(builder, "toMs", j.toMs);
            y3.t_2.B(builder, "uploadUrl", j.uploadUrl);
            Map headersMap = new LinkedHashMap();
            for (Map.Entry entry : j.uploadHeaders.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                t4.h.e(key, "key");
                R4.D_2 elem = R4.m_2.a(value);
                t4.h.e(elem, "element");
                headersMap.put(key, elem);
            }
            builder.c("uploadHeaders", new R4.y(headersMap));
            y3.t_2.B(builder, "state", j.state.name());
            y3.t_2.A(builder, "attempts", j.attempts);
            y3.t_2.A(builder, "nextAttemptMs", j.nextAttemptMs);
            y3.t_2.A(builder, "createdMs", j.createdMs);
            String err = j.error;
            if (err != null) {
                y3.t_2.B(builder, "error", err);
            }
            jsonElements.add(builder.b());
        }
        R4.e_2 jsonArray = new R4.e_2(jsonElements);
        File tmp = tempFile;
        Throwable th;
        // A failed write to the temp file returns early and leaves the existing queue file as it
        // was.
        try {
            String encoded = json.b(R4.e_2.Companion.serializer(), jsonArray);
            kotlin.io.FilesKt.writeText(tmp, encoded, kotlin.text.Charsets.UTF_8);
        } catch (Throwable th2) {
            th = th2;
            f4.a_2.b(th);
            return;
        }
        File target = file;
        try {
            // If renaming over the existing file fails, the old file is deleted and the rename is
            // tried once more; any exception here is caught and not rethrown.
            if (!tmp.renameTo(target)) {
                target.delete();
                tmp.renameTo(target);
            }
            return;
        } catch (Throwable th3) {
            th = th3;
        }
        f4.a_2.b(th);
    }

    public final synchronized void prune(long nowMs) {
        Collection values = jobs.values();
        t4.h.d(values, "<get-values>(...)");
        ArrayList finished = new ArrayList();
        for (Object job : (Iterable) values) {
            if (((UploadJob) job).state != JobState.PENDING) {
                finished.add(job);
            }
        }
        ArrayList candidates = new ArrayList();
        Iterator finishedIt = finished.iterator();
        while (finishedIt.hasNext()) {
            Object job = finishedIt.next();
            // Age is measured from createdMs, not from when the job finished. EXPIRY_MS is
            // 604,800,000, so a DONE job created 8 days before nowMs is removed and one created 6
            // days before stays.
            if (nowMs - ((UploadJob) job).createdMs > EXPIRY_MS) {
                candidates.add(job);
            }
        }
        // Ids are gathered first and removed afterwards, because removing from jobs while
        // iterating its values view would throw ConcurrentModificationException.
        ArrayList eventIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(candidates, 10));
        for (Object job : candidates) {
            eventIds.add(((UploadJob) job).eventId);
        }
        Iterator idIt = eventIds.iterator();
        while (idIt.hasNext()) {
            jobs.remove(idIt.next());
        }
        // This pass also picks only non-PENDING jobs. With 230 jobs the excess count passed on is
        // 30, and if every job is pending nothing is removed and the queue stays above MAX_QUEUED.
        if (jobs.size() > MAX_QUEUED) {
            Collection remaining = jobs.values();
            t4.h.d(remaining, "<get-values>(...)");
            ArrayList finishedLeft = new ArrayList();
            for (Object job : (Iterable) remaining) {
                if (((UploadJob) job).state != JobState.PENDING) {
                    finishedLeft.add(job);
                }
            }
            Iterator excessIt = ((List) g4.l_2.C0(g4.l_2.B0(finishedLeft, new KeyComparator(3)), jobs.size() - MAX_QUEUED)).iterator();
            while (excessIt.hasNext()) {
                jobs.remove(((UploadJob) excessIt.next()).eventId);
            }
        }
    }
}
