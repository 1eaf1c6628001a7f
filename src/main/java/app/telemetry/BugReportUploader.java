package app.telemetry;

import android.util.Base64;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Uploads the attachments of pending bug reports, one folder per report, in folder-name order.
 * Each attachment is deleted once its upload is settled; a folder is deleted once no attachment
 * is left, when its meta stays unreadable, or when the report is too old.
 */
public final class BugReportUploader {
    /** Attachment kinds uploaded per report. */
    public static final List ATTACHMENT_KINDS = Arrays.asList(new String[]{ "shot", "state" });
    /** Backoff steps (ms) between retries of a 409 answer. */
    public static final long[] RETRY_DELAYS_MS = new long[]{ 2000, 4000, 8000 };
    /** A folder without readable meta is deleted once it has been untouched this long. */
    private static final long MID_WRITE_GRACE_MS = 60 * 60 * 1000;
    /** Reports older than this are dropped unsent. */
    private static final long ORPHAN_MAX_AGE_MS = 3 * 24 * 60 * 60 * 1000L;

    public final File reportDir;
    public final Function1 sleeper;

    public BugReportUploader(File reportDir) {
        this.reportDir = reportDir;
        this.sleeper = TelemetryFunction.sleepMillis;
    }

    /**
     * Attempt to upload every pending attachment, stopping early when the server cannot take it.
     * Returns DONE when every report settled, WAIT when at least one attachment stayed pending,
     * or OFFLINE when the queue stopped early.
     */
    public final UploadResult uploadPending(long now) throws UnsupportedEncodingException {
        // Mode 0 keeps directories only, so loose files in reportDir are never touched. listFiles
        // gives null when the directory is missing or unreadable.
        File[] folders = reportDir.listFiles(new PendingReportFilter(0));
        List folderList = folders != null ? ArraysKt.sortedWith(folders, new FileNameComparator(0)) : null;
        if (folderList == null) folderList = CollectionsKt.emptyList();
        boolean retry = false;
        for (Object folderObj : folderList) {
            File folder = (File) folderObj;
            JSONObject base = null;
            try {
                // A missing file and malformed JSON both leave base null.
                base = new JSONObject(FilesKt.readText(new File(folder, "meta.json"), Charsets.UTF_8));
            } catch (Exception e) {
                // missing or unreadable meta is handled below
            }
            if (base == null) {
                // a folder without meta is deleted only once it has gone quiet
                if (now - folder.lastModified() > MID_WRITE_GRACE_MS) FilesKt.deleteRecursively(folder);
                continue;
            }
            // A missing "at" reads as 0, so the age equals now, far past three days, and the
            // folder is dropped.
            long ts = base.optLong("at", 0L);
            long basePathMs = now - ts;
            // The limit is 259,200,000 ms, which is three days.
            if (basePathMs > ORPHAN_MAX_AGE_MS) {
                FilesKt.deleteRecursively(folder);
                continue;
            }
            // optString yields "" for absent keys, so the query carries empty values rather than
            // failing.
            String brand = base.optString("brand");
            String app = base.optString("app");
            String uk = base.optString("uk");

            Iterator atIt = ATTACHMENT_KINDS.iterator();
            while (atIt.hasNext()) {
                String kind = (String) atIt.next();
                File file = new File(folder, kind);
                if (!file.isFile()) continue;
                String body;
                try {
                    byte[] bytes = FilesKt.readBytes(file);
                    // NO_WRAP keeps the body free of line breaks.
                    body = Base64.encodeToString(bytes, Base64.NO_WRAP);
                } catch (Exception __) {
                    // unreadable attachment: drop it locally
                    file.delete();
                    continue;
                }
                String endpoint = StringsKt.trimEnd(Telemetry.getEndpoint(brand), '/');
                String u = endpoint + "/bugreports/" + URLEncoder.encode(folder.getName(), "UTF-8") + "/" + kind
                        + "?brand=" + URLEncoder.encode(brand, "UTF-8") + "&app=" + URLEncoder.encode(app, "UTF-8")
                        + "&uk=" + URLEncoder.encode(uk, "UTF-8");
                UploadResult attachOutcome;
                int attempt = 0;
                while (true) {
                    HttpResponse resp = ViewInspector.sendRequest("PUT", u, body);
                    // 2xx settles the attachment. 409 is retried. 429, 5xx and negative codes stop
                    // the queue. Any other code, such as 404, also counts as settled, so the file
                    // is deleted unsent.
                    attachOutcome = resp.code >= 200 && resp.code < 300 ? UploadResult.DONE
                            : resp.code == 409 ? UploadResult.WAIT
                            : resp.code == 429 || resp.code < 0 || resp.code >= 500 ? UploadResult.OFFLINE
                            : UploadResult.DONE;
                    // only a 409 is retried, and only while backoff steps remain
                    if (attachOutcome != UploadResult.WAIT || attempt >= RETRY_DELAYS_MS.length) break;
                    // At most three sleeps of 2, 4 and 8 s, so up to four PUTs and 14 s of waiting
                    // per attachment.
                    Long delay = RETRY_DELAYS_MS[attempt++];
                    sleeper.invoke(delay);
                }
                if (attachOutcome == UploadResult.DONE) {
                    file.delete();
                } else if (attachOutcome == UploadResult.OFFLINE) {
                    // Returning here leaves this and all later attachments and folders on disk for
                    // the next run, and any earlier WAIT is not reported.
                    return attachOutcome;
                } else {
                    // A 409 that outlasts the backoff keeps the file and makes the overall result
                    // WAIT.
                    retry = true;
                }
            }

            // the folder stays while any attachment is left
            boolean left = false;
            // The check runs after the uploads, so a folder whose attachments all settled in this
            // pass is removed together with its meta.json.
            for (Object kindObj : ATTACHMENT_KINDS) {
                if (new File(folder, (String) kindObj).isFile()) {
                    left = true;
                    break;
                }
            }
            if (left) continue;
            FilesKt.deleteRecursively(folder);
        }
        return retry ? UploadResult.WAIT : UploadResult.DONE;
    }
}
