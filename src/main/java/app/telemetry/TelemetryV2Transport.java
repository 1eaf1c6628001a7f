package app.telemetry;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Process;

import app.upload.EventBatch;
import base.SendResult;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONObject;

import store.SeriesFile;

/**
 * The v2 telemetry transport: per-fingerprint series, the sessions of recent runs, transport
 * counters, the remote policy that picks the mode, past process exits, and sending queued batches
 * in the v2 batch format when v2 is on.
 */
public final class TelemetryV2Transport {
    /** A series covers one day; a later event of the same fingerprint starts a new one. */
    static final long SERIES_WINDOW_MS = 86400000L;
    /** Sessions of this many recent runs are kept in prefs "v2sessions". */
    static final int MAX_SESSIONS = 20;

    public final Context context;
    public final SharedPreferences prefs;
    public final DeviceInfo info;
    public final SeriesFile seriesFile;
    /** Session records, oldest first: {id, pid, startedAt}. */
    public final List<JSONObject> sessions = new ArrayList<>();
    /**
     * Guarded by its own monitor, not by this.
     */
    private final HashMap<String, Integer> counters = new HashMap<>();
    /** Send bookkeeping of the v2 endpoint: attempts and the time before which no send is tried. */
    private final QueuedBatch sendState = new QueuedBatch("v2", "", 0, 0L, 0L, 0L, 0L, null, null);
    /**
     * Supplies both the series ids and the backoff jitter.
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * policy and testRun are read and written only while holding this.
     */
    private JSONObject policy;
    private String testRun;

    public TelemetryV2Transport(Context context, SharedPreferences prefs, DeviceInfo info, File dir, String sessionId) {
        this.context = context;
        this.prefs = prefs;
        this.info = info;
        this.seriesFile = new SeriesFile(new File(dir, "series.json"));
        synchronized (sessions) {
            try {
                // A missing key reads as an empty array, and entries that are not objects are
                // skipped.
                JSONArray stored = new JSONArray(prefs.getString("v2sessions", "[]"));
                for (int i = 0; i < stored.length(); i++) {
                    JSONObject s = stored.optJSONObject(i);
                    if (s != null) {
                        sessions.add(s);
                    }
                }
            } catch (Exception ignored) {
                // Unreadable sessions are dropped.
            }
            try {
                // The current run is appended last, so trimming below never removes it.
                sessions.add(new JSONObject().put("id", sessionId).put("pid", Process.myPid())
                        .put("startedAt", TelemetryUtils.formatIso(System.currentTimeMillis())));
            } catch (Exception ignored) {
            }
            // The oldest runs are dropped first. For example, 20 stored runs plus this one makes
            // 21, and index 0 is removed.
            while (sessions.size() > MAX_SESSIONS) {
                sessions.remove(0);
            }
            // apply writes asynchronously; the in-memory list is already current before the write
            // finishes.
            prefs.edit().putString("v2sessions", new JSONArray(sessions).toString()).apply();
        }
    }

    /** Sets (or with null clears) the policy document that resolveMode reads. */
    public void setPolicy(JSONObject policy) {
        synchronized (this) {
            this.policy = policy;
        }
    }

    /** The mode the policy sets for "v2"; SHADOW when there is no valid policy. */
    public Mode resolveMode(long now) {
        JSONObject p;
        synchronized (this) {
            p = policy;
        }
        // The policy is copied under the lock and resolved outside it.
        return TelemetryUtils.resolveFlag(p, "v2", now);
    }

    /** Starts a test run with the given id, which turns v2 on, or ends it with null or a bad id. */
    public void setTestRun(long now, String run) {
        synchronized (this) {
            testRun = run != null && TelemetryUtils.ID_PATTERN.d(run) ? run : null;
        }
    }

    /** Whether v2 sends now and why: a test run or an enforcing policy turns it on. */
    public TransportPlan transportState(long now) {
        String run;
        synchronized (this) {
            run = testRun;
        }
        // A test run takes precedence over the policy, even one set to OFF.
        if (run != null) {
            return new TransportPlan("test-run " + run, true, false);
        }
        switch (resolveMode(now)) {
            case ENFORCE:
                return new TransportPlan("policy", true, false);
            case OFF:
                return new TransportPlan("off", false, false);
            // Any mode other than ENFORCE or OFF ends up here, with v2 not sending.
            default:
                return new TransportPlan("shadow", false, true);
        }
    }

    /** One status line for logs. */
    public String describe(long now) {
        int series;
        synchronized (seriesFile) {
            seriesFile.load();
            series = seriesFile.entries.size();
        }
        int sessionCount;
        synchronized (sessions) {
            sessionCount = sessions.size();
        }
        return "v2 " + transportState(now) + " mode=" + resolveMode(now) + " series=" + series
                + " sessions=" + sessionCount + " counters=" + copyCounters()
                + " attempts=" + sendState.attempts;
    }

    /** Adds the event to its fingerprint's series and writes the series into the payload. */
    public void decorate(JSONObject payload, String fp, String domain, long ts) throws Exception {
        // The key joins domain and fingerprint, so the same fingerprint under another domain has a
        // separate series.
        SeriesKey series = advance(domain + ":" + fp, ts, 1);
        // windowStart is the start of the series, not the time of this event.
        payload.put("series", new JSONObject().put("id", series.seriesId).put("seq", series.sequence)
                .put("count", series.cumulative).put("windowStart", TelemetryUtils.formatIso(series.windowStartMs)));
    }

    /** The persisting path's name for decorate. */
    public void recordSeriesEvent(JSONObject payload, String fp, String domain, long ts) throws Exception {
        decorate(payload, fp, domain, ts);
    }

    /** A dropped event (duplicate or rate-limited) still counts in its series and in the counters. */
    public void recordDrop(long now, String fp) {
        coalesceSeries(now, fp);
    }

    /** Folds one dropped occurrence of fp into its series under the current brand. */
    public void coalesceSeries(long now, String fp) {
        // Uses the current brand domain, so it extends decorate's series only when decorate was
        // given that same domain.
        advance(Telemetry.getBrandDomain() + ":" + fp, now, 0);
        addCounter("coalesced", 1);
    }

    /** Counts the occurrence; a sent event (seqStep 1) also takes the next sequence number. */
    private SeriesKey advance(String key, long ts, int seqStep) {
        synchronized (seriesFile) {
            seriesFile.load();
            SeriesKey old = seriesFile.entries.get(key);
            SeriesKey next;
            // A new series starts when there is none, a full day has passed, or the clock has gone
            // back before the start. For example, start 1000 and ts 86401000 opens a new one.
            if (old == null || ts - old.windowStartMs >= SERIES_WINDOW_MS || ts < old.windowStartMs) {
                // A new series begins at sequence seqStep with count 1, so a drop that opens a
                // series has sequence 0.
                next = new SeriesKey(newSeriesId(), seqStep, 1, ts);
            } else {
                // A drop adds 1 to the count but 0 to the sequence. For example, seq 3 and count
                // 5, plus one drop, gives seq 3 and count 6.
                next = new SeriesKey(old.seriesId, old.sequence + seqStep, old.cumulative + 1, old.windowStartMs);
            }
            seriesFile.put(key, next);
            return next;
        }
    }

    private String newSeriesId() {
        // 16 hex digits from SecureRandom, so 64 random bits.
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            sb.append("0123456789abcdef".charAt(random.nextInt(16)));
        }
        return sb.toString();
    }

    private void addCounter(String name, int n) {
        synchronized (counters) {
            Integer old = counters.get(name);
            counters.put(name, (old == null ? 0 : old) + n);
        }
    }

    /** A snapshot of the transport counters. */
    public HashMap<String, Integer> copyCounters() {
        synchronized (counters) {
            // The copy lets sendBatch later subtract exactly what it sent, even if the counts
            // change in the meantime.
            return new HashMap<>(counters);
        }
    }

    /** Takes off what a successful send reported; counts added meanwhile stay. */
    public void subtractCounters(Map<String, Integer> sent) {
        synchronized (counters) {
            for (Map.Entry<String, Integer> e : sent.entrySet()) {
                Integer old = counters.get(e.getKey());
                // For example, 5 now and 3 sent leaves 2. A result of 0 or less removes the key,
                // so no zero entries remain. A null sent value throws on unboxing.
                int left = (old == null ? 0 : old) - e.getValue();
                if (left > 0) {
                    counters.put(e.getKey(), left);
                } else {
                    counters.remove(e.getKey());
                }
            }
        }
    }

    /**
     * Sends one queued batch in the v2 format when v2 is on. Empty: v2 is off, send it the legacy
     * way. TimedResult(null, null): sent and deleted. TimedResult(batch, time): put it back and
     * pause until time. TimedResult(batch, null): the receiver refused v2, send it the legacy way.
     */
    public SendResult sendBatch(EventBatch batch, String url, long now) throws Exception {
        // Checked before the pause, so a disabled v2 never holds batches back.
        if (!transportState(now).v2) {
            return Empty.INSTANCE;
        }
        synchronized (sendState) {
            // While paused, the batch goes back with the same pause time and no request is made.
            if (now < sendState.nextRetryAt) {
                return new TimedResult(batch, sendState.nextRetryAt);
            }
        }
        List<JSONObject> events = new ArrayList<>();
        // Each stored event must be a JSON string; a bad one throws out of sendBatch before any
        // request is sent.
        for (Object e : (List<?>) batch.events) {
            events.add(new JSONObject((String) e));
        }
        // Counters are snapshotted before sending, so only these values are subtracted on success.
        HashMap<String, Integer> sentCounters = copyCounters();
        String batchId = Telemetry.newEventId(now);
        String body = TelemetryUtils.buildBatchJson(batchId, now, info, batch.endpoint, null, events,
                sessionsCopy(), sentCounters).toString();
        // The request runs outside the sendState lock.
        HttpResponse response = ViewInspector.sendRequest("POST", url, body);
        int code = response.code;
        // The bookkeeping is updated for every answer, including failures.
        synchronized (sendState) {
            sendState.seriesId = batchId;
            sendState.lastSentAt = now;
            sendState.sizeBytes = TelemetryUtils.utf8Length(body);
            if (200 <= code && code < 300) {
                sendState.attempts = 0;
                sendState.nextRetryAt = 0L;
                EventQueue.deleteBatch(batch);
                subtractCounters(sentCounters);
                return new TimedResult(null, null);
            }
            long delay;
            if (code == 429) {
                Long retryAfter = response.retryAfter;
                // Retry-After seconds are converted to milliseconds, with 600 s when absent, then
                // clamped between 10 s and one day. For example, 5 becomes 10 s. A 429 does not
                // raise attempts.
                delay = RangesKt.coerceIn(retryAfter != null ? retryAfter * 1000 : 600000L, 10000L, 86400000L);
            } else if (code < 400 || code >= 500 || code == 408) {
                delay = TelemetryUtils.backoffDelay(random.nextDouble(), sendState.attempts);
                sendState.attempts++;
            } else {
                // Other client errors: this receiver does not take v2; the legacy path sends it.
                addCounter("v2Refused", 1);
                // nextRetryAt is left unchanged here, so the next batch tries v2 again.
                return new TimedResult(batch, null);
            }
            SendPlan plan = TelemetryUtils.buildSendPlan(batch.eventIds, now, delay);
            // The pause holds back every later v2 send, not just this batch.
            sendState.nextRetryAt = plan.pauseUntil;
            return new TimedResult(batch, plan.pauseUntil);
        }
    }

    private List<JSONObject> sessionsCopy() {
        synchronized (sessions) {
            return new ArrayList<>(sessions);
        }
    }

    /**
     * Reports the process exits since the last flush that the crash handler cannot see (native
     * crashes, ANRs, OS exits) through record(event, info, session id, time). record queues them
     * as events, which the caller's batch loop then sends to url, so url is not used here.
     */
    public void flush(long now, String url, Function4 record) {
        // The history only exists from API 30. Because && binds tighter than ||, this returns when
        // the mode is OFF and no test run has v2 on.
        if (Build.VERSION.SDK_INT < 30 || resolveMode(now) == Mode.OFF && !transportState(now).v2) {
            return;
        }
        // Exits at or before this stored time were already handled and are skipped.
        long last = prefs.getLong("v2lastExit", 0L);
        long newest = last;
        List<ApplicationExitInfo> exits = exitInfos();
        // Walks from the end of the list, so older exits are recorded before newer ones.
        for (int i = exits.size() - 1; i >= 0; i--) {
            ApplicationExitInfo exit = exits.get(i);
            long ts = exit.getTimestamp();
            if (ts <= last) {
                continue;
            }
            // newest also advances for non-native exits, so they are not examined again.
            newest = Math.max(newest, ts);
            CrashKind kind = ExitReasons.resultOf(exit.getReason());
            if (!kind.isNative) {
                continue;
            }
            // Defaults 256 leaves tags empty. A missing description falls back to the kind's
            // label.
            CrashEvent event = new CrashEvent("exception", "fatal", false, kind.label,
                    ExitReasons.nameOf(exit.getReason()),
                    exit.getDescription() == null ? kind.label : exit.getDescription(), traceOf(exit),
                    exit.getProcessName(), null, 256);
            // The session is matched by pid among the stored runs, and is null when none had that
            // pid.
            record.invoke(event, info, sessionOf(exit.getPid()), ts);
        }
        // Written only after every exit has been recorded, and only when a newer one was seen.
        if (newest != last) {
            prefs.edit().putLong("v2lastExit", newest).apply();
        }
    }

    /** The recorded session whose process had this pid, or null. */
    private String sessionOf(int pid) {
        synchronized (sessions) {
            // Searches newest first, so a reused pid resolves to the latest run that had it.
            for (int i = sessions.size() - 1; i >= 0; i--) {
                JSONObject s = sessions.get(i);
                if (s.optInt("pid", -1) == pid) {
                    return s.optString("id", null);
                }
            }
        }
        return null;
    }

    /** The exits the system kept for this app (API 30+), newest first. */
    public List<ProcessExit> loadExitReasons() {
        List<ProcessExit> out = new ArrayList<>();
        for (ApplicationExitInfo exit : exitInfos()) {
            out.add(new ProcessExit(exit.getReason(), traceOf(exit),
                    exit.getProcessName() + " " + TelemetryUtils.formatIso(exit.getTimestamp())));
        }
        return out;
    }

    private List<ApplicationExitInfo> exitInfos() {
        if (Build.VERSION.SDK_INT < 30) {
            return Collections.emptyList();
        }
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Returns at most 16 records; pid 0 asks for every process of the package.
            return am.getHistoricalProcessExitReasons(context.getPackageName(), 0, 16);
        } catch (Exception e) {
            // Any failure gives an empty list, which callers treat as no exits.
            return Collections.emptyList();
        }
    }

    /** The first 16 KiB of the exit's trace, redacted, or null when none came with it. */
    private static String traceOf(ApplicationExitInfo exit) {
        try (InputStream in = exit.getTraceInputStream()) {
            if (in == null) {
                return null;
            }
            // At most 16384 bytes are read. A longer trace is cut, possibly mid UTF-8 character,
            // which then decodes as a replacement character.
            byte[] buf = new byte[16384];
            int n = 0;
            int r;
            // read returns -1 at end of stream, which stops the loop, as does 0.
            while (n < buf.length && (r = in.read(buf, n, buf.length - n)) > 0) {
                n += r;
            }
            return Sanitizer.instance.sanitizeString(new String(buf, 0, n, StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Any read or decode failure gives null, the same as having no trace.
            return null;
        }
    }
}
