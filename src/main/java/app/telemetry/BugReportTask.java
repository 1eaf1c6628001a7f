package app.telemetry;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import g4.l_2;
import kotlin.jvm.internal.Intrinsics;
import q4.i_2;

/**
 * Background job that files a bug report: it may write attachments and metadata to disk, then
 * always queues the report as an ERROR event.
 */
public final class BugReportTask implements Runnable {
    public final boolean writeFiles;
    public final BugInput bug;
    public final String brand;
    public final Map files;
    public final long timestamp;
    public final String body;

    public BugReportTask(boolean z, BugInput bugInput, String str, LinkedHashMap linkedHashMap, long j, String str2) {
        this.writeFiles = z;
        this.bug = bugInput;
        this.brand = str;
        this.files = linkedHashMap;
        this.timestamp = j;
        this.body = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final BugInput bugInput = this.bug;
        Intrinsics.checkNotNullParameter(bugInput, "$bug");
        final String str = this.brand;
        Intrinsics.checkNotNullParameter(str, "$brand");
        final Map map = this.files;
        Intrinsics.checkNotNullParameter(map, "$files");
        final String str2 = this.body;
        Intrinsics.checkNotNullParameter(str2, "$body");
        boolean z = this.writeFiles;
        final long j = this.timestamp;
        // Writing files requires the fallback uploader, device info and a non-null user key;
        // missing ones throw before anything is written.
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

            final String str4 = bugInput.extra;
            Intrinsics.checkNotNull(str4);
            String str5 = bugInput.id;
            Intrinsics.checkNotNullParameter(str5, "id");
            final String str6 = info.app;
            Intrinsics.checkNotNullParameter(str6, "app");
            try {
                // One directory per bug id; only attachment kinds on the list are written, others
                // are skipped.
                final File file = new File(bugReportUploader.reportDir, str5);
                file.mkdirs();
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    final Map.Entry entry = (Map.Entry) it.next();
                    String str7 = (String) entry.getKey();
                    byte[] bArr = (byte[]) entry.getValue();
                    if (BugReportUploader.ATTACHMENT_KINDS.contains(str7)) {
                        // Written under a temporary name first, then renamed into place.
                        File file2 = new File(file, str7 + ".tmp");
                        i_2.K(file2, bArr);
                        // The rename makes each attachment appear complete under its final name or
                        // not at all.
                        file2.renameTo(new File(file, str7));
                    }
                }
                JSONObject put = new JSONObject().put("brand", str).put("app", str6).put("uk", str4).put("at", j);
                final Iterable iterable = (Iterable) map.keySet();
                final ArrayList arrayList = new ArrayList();
                for (final Object next : iterable) {
                    if (BugReportUploader.ATTACHMENT_KINDS.contains((String) next)) {
                        arrayList.add(next);
                    }
                }
                // Lists only the kinds accepted above, comma-joined, so the metadata matches the
                // files written.
                JSONObject put2 = put.put("kinds", l_2.v0(arrayList, ",", null, null, null, 62));
                File file3 = new File(file, "meta.json");
                String jSONObject = put2.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
                i_2.M(file3, jSONObject);
            } catch (Exception e) {
            }
        }
        // Queued whether or not files were written; throws if the queue was never set up.
        EventQueue redactor = Telemetry.queue;
        if (redactor != null) {
            redactor.writeEvent(str, str2, j, Severity.ERROR);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("queue");
            throw null;
        }
    }
}
