/*
 * Background job that records a bug report. When writeFiles is set, it first writes the report's
 * attachments and a meta.json into a per-report directory under the fallback uploader's report
 * directory. It then writes an error-severity event to the shared Telemetry.queue. It reads three
 * shared Telemetry fields (fallbackSender, info, queue), and each one throws if it is still unset
 * when reached. An Exception while writing files is swallowed, so the queue event is still written
 * afterwards.
 */
package app.telemetry;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import g4.l_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;

public final class BugReportTask implements Runnable {
    public final boolean writeFiles;
    public final BugInput bug;
    public final String brand;
    public final Map files;
    public final long timestamp;
    public final String body;

    public BugReportTask(boolean writeFiles, BugInput bug, String brand, LinkedHashMap files, long timestamp, String body) {
        this.writeFiles = writeFiles;
        this.bug = bug;
        this.brand = brand;
        this.files = files;
        this.timestamp = timestamp;
        this.body = body;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final BugInput bugInput = this.bug;
        Intrinsics.checkNotNullParameter(bugInput, "$bug");
        final String brand = this.brand;
        Intrinsics.checkNotNullParameter(brand, "$brand");
        final Map map = this.files;
        Intrinsics.checkNotNullParameter(map, "$files");
        final String body = this.body;
        Intrinsics.checkNotNullParameter(body, "$body");
        boolean z = this.writeFiles;
        final long j = this.timestamp;
        // With writeFiles false, the whole filesystem part is skipped and only the queue event
        // below is written.
        if (z) {
            BugReportUploader bugReportUploader = Telemetry.fallbackSender;
            if (bugReportUploader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bugUploads");
                throw null;
            }

            final DeviceInfo info = Telemetry.info;
            if (info == null) {
                Intrinsics.throwUninitializedPropertyAccessException("info");
                throw null;
            }

            // The bug's extra value becomes the "uk" entry of meta.json and must be non-null. A
            // null value throws here, before any directory or file is created.
            final String userKey = bugInput.extra;
            Intrinsics.checkNotNull(userKey);
            String id = bugInput.id;
            Intrinsics.checkNotNullParameter(id, "id");
            final String app = info.app;
            Intrinsics.checkNotNullParameter(app, "app");
            try {
                // Each report gets its own directory, named by the bug id. mkdirs leaves an
                // existing directory as it is, so a repeated id writes into the same place.
                final File file = new File(bugReportUploader.reportDir, id);
                file.mkdirs();
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    final Map.Entry entry = (Map.Entry) it.next();
                    String kind = (String) entry.getKey();
                    byte[] bytes = (byte[]) entry.getValue();
                    // Only keys listed in ATTACHMENT_KINDS are written, and each one becomes a
                    // file named by its kind. Other entries in files are ignored.
                    if (BugReportUploader.ATTACHMENT_KINDS.contains(kind)) {
                        // Written under a temporary name first, then renamed into place.
                        File temp = new File(file, kind + ".tmp");
                        FilesKt.writeBytes(temp, bytes);
                        temp.renameTo(new File(file, kind));
                    }
                }
                // Besides brand, app, user key and the task's timestamp, meta.json gets a "kinds"
                // entry built by l_2.v0 from the matching keys, with "," as the separator
                // argument.
                JSONObject put = new JSONObject().put("brand", brand).put("app", app).put("uk", userKey).put("at", j);
                final ArrayList arrayList = new ArrayList();
                // The same ATTACHMENT_KINDS filter is applied again, so "kinds" lists exactly the
                // keys that were eligible for writing above, in the map's key order.
                for (final Object next : map.keySet()) {
                    if (BugReportUploader.ATTACHMENT_KINDS.contains((String) next)) {
                        arrayList.add(next);
                    }
                }
                JSONObject meta = put.put("kinds", l_2.v0(arrayList, ",", null, null, null, 62));
                File metaFile = new File(file, "meta.json");
                String jSONObject = meta.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
                // meta.json is written last. If writing any attachment throws, the directory is
                // left without meta.json.
                FilesKt.writeText(metaFile, jSONObject, kotlin.text.Charsets.UTF_8);
            } catch (Exception e) {
            }
        }
        // Reached whether or not files were written. The event always has ERROR severity and uses
        // the task's brand, body and timestamp.
        EventQueue queue = Telemetry.queue;
        if (queue != null) {
            queue.writeEvent(brand, body, j, Severity.ERROR);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("queue");
            throw null;
        }
    }
}
