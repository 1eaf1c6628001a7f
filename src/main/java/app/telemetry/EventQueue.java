/*
 * Stores telemetry events as one file per event in dir and hands them out in batches. writeEvent
 * writes through a .tmp file and a rename, then calls evict to enforce age, count and size limits
 * and to record a TrimStats summary. takeBatch claims files by renaming them with a
 * .sending.<time> suffix. deleteBatch removes claimed files, restoreBatch puts them back, and
 * cleanupStale puts back claims older than ten minutes.
 */
package app.telemetry;

import java.io.File;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.storage.FileMeta;
import app.upload.EventBatch;
import kotlin.jvm.internal.Intrinsics;

public final class EventQueue {
    public final File              dir;
    public final SecureRandom      random = new SecureRandom();
    /**
     * When true, evict always builds the drop list and deletes those files. When false, it acts
     * only if the count cap is exceeded or some event is older than three days.
     */
    public volatile boolean        pruneOnly;
    public volatile TrimStats      stats = new TrimStats(0, 0, null, 0, 15);

    public EventQueue(File fileDir) {
        this.dir = fileDir;
    }

    public static void deleteBatch(EventBatch batch) {
        for (File file : (List<File>) batch.files) {
            file.delete();
        }
    }

    public final synchronized boolean writeEvent(String brand, String json, long nowMs,
                                                 Severity priority) {
        boolean written = false;
        try {
            dir.mkdirs();
            final String token = randomToken();
            final String safeBrand = !TelemetryUtils.isValid(brand) ? "vendor.example" : brand;
            // File name: <time>-<token>-<priority initial>.<brand>.ev
            final String name = nowMs + "-" + token + "-" + priority.label.charAt(0)
                    + "." + safeBrand + ".ev";
            // Because the text is written under a .tmp name first, the final .ev name appears only
            // after the content is fully written.
            final File tmp = new File(dir, name + ".tmp");
            kotlin.io.FilesKt.writeText(tmp, json, kotlin.text.Charsets.UTF_8);
            final boolean opened = tmp.renameTo(new File(dir, name));
            if (!opened) tmp.delete();
            // evict runs even when the rename failed. It gets the intended name, which marks the
            // new event so that it is exempt from expiry.
            evict(nowMs, name);
            written = opened;
        } catch (Exception ignored) {
        }
        return written;
    }

    /**
     * Eight symbols from 36 give 36^8, about 2.8 trillion, values, so two events written in the
     * same millisecond are unlikely to share a name.
     */
    public final String randomToken() {
        final String chars = "0123456789abcdefghijklmnopqrstuvwxyz";
        final char[] id = new char[8];
        for (int i = 0; i < 8; i++) id[i] = chars.charAt(random.nextInt(chars.length()));
        return new String(id);
    }

    /**
     * Clears stale claims first, then takes the token of the file g4.l_2.p0 picks from the sorted
     * listing and gathers up to ten files with that token. A file whose claim rename fails is
     * skipped; one that cannot be read is deleted.
     */
    public final synchronized EventBatch takeBatch(long nowMs) {
        cleanupStale(nowMs);
        final List<File> all = listEventFiles();
        if (all.isEmpty()) return null;
        final String domain = parseFileToken((File) g4.l_2.p0(all));
        if (domain == null) {
            ((File) g4.l_2.p0(all)).delete();
            return takeBatch(nowMs);
        }
        final List<File> taken = new ArrayList<>();
        final List<String> payloads = new ArrayList<>();
        final List<String> eventIds = new ArrayList<>();
        // The count starts at 200, and each payload adds its UTF-8 length plus 1. Example: three
        // 20,000-byte payloads bring it to 20,201, 40,202 and 60,203. A fourth would reach 80,204
        // > 61,440, so that file is renamed back and the loop stops.
        int payloadBytes = 200;
        for (File file : all) {
            if (taken.size() >= 10) break;
            if (!Intrinsics.areEqual(parseFileToken(file), domain)) continue;
            final File sending = new File(dir, file.getName() + ".sending." + nowMs);
            if (!file.renameTo(sending)) continue;
            final Charset charset;
            final String payload;
            try {
                charset = kotlin.text.Charsets.UTF_8;
                payload = kotlin.io.FilesKt.readText(sending, charset);
            } catch (Exception ignored) {
                sending.delete();
                continue;
            }
            final int bytes = payload.getBytes(charset).length + 1;
            // A batch stays below 60 KiB, but always takes at least one event.
            if (!taken.isEmpty() && payloadBytes + bytes > 61440) {
                sending.renameTo(file);
                break;
            }
            payloadBytes += bytes;
            taken.add(sending);
            payloads.add(payload);
            String idFromPayload = null;
            try {
                final String id = new JSONObject(payload).optString("id");
                if (id != null && !id.isEmpty()) idFromPayload = id;
            } catch (Exception ignored) {
            }
            // eventIds stays aligned with payloads: a missing, empty or unparsable id adds null.
            eventIds.add(idFromPayload);
        }
        if (taken.isEmpty()) return null;
        return new EventBatch(domain, payloads, taken, eventIds);
    }

    /**
     * Renames each claimed file to the name B4.i_2.O0 derives from it with the .sending. marker,
     * as cleanupStale does; rename failures are ignored.
     */
    public final void restoreBatch(EventBatch batch) {
        for (File file : (List<File>) batch.files) {
            final String orig = file.getName();
            final String restored = B4.i_2.O0(orig, ".sending.");
            file.renameTo(new File(dir, restored));
        }
    }

    public final void cleanupStale(long nowMs) {
        final File[] sending = dir.listFiles(new PendingReportFilter(3));
        if (sending != null) {
            for (File file : sending) {
                final String name = file.getName();
                // A suffix that is not a number counts as time 0, so nowMs - 0 exceeds ten minutes
                // and the file is moved back at once.
                final Long ts = kotlin.text.StringsKt.toLongOrNull(B4.i_2.L0(name, ".sending."));
                // Files stuck in sending for more than ten minutes go back to the queue.
                if (nowMs - (ts != null ? ts : 0L) > 600000L) {
                    final String orig = file.getName();
                    final String restored = B4.i_2.O0(orig, ".sending.");
                    file.renameTo(new File(dir, restored));
                }
            }
        }
        final File[] tmps = dir.listFiles(new StaleTempFileFilter(nowMs));
        if (tmps != null) for (File f : tmps) f.delete();
    }

    public final void evict(long nowMs, String safeEventId) {
        final List<File> files = listEventFiles();
        final int countCap = 100;
        final Set<String> protectedNames = new HashSet<>();
        // With more than countCap files, g4.l_2.C0 is called with the overflow count (130 files
        // give 30), and the names it returns form protectedNames.
        if (files.size() > countCap) {
            for (File file : (Iterable<File>) g4.l_2.C0(files, files.size() - countCap)) {
                protectedNames.add(file.getName());
            }
        }
        if (!pruneOnly && protectedNames.isEmpty()) {
            boolean reap = false;
            for (File file : files) {
                // Older than three days.
                if (nowMs - FileMeta.timestampOf(file) > 259200000L) {
                    reap = true;
                    break;
                }
            }
            if (!reap) {
                stats = new TrimStats(0, 0, null, 0, 15);
                return;
            }
        }
        final List<QueueItem> items = new ArrayList<>();
        for (File f : files) {
            items.add(new QueueItem(f.getName(), FileMeta.priorityOf(f), FileMeta.timestampOf(f), f.length()));
        }
        // The new event, found by the name writeEvent passed, is kept out of expiry and appended
        // to clean, where the size and count loop can still drop it.
        QueueItem newItem = null;
        for (QueueItem item : items) {
            if (item.eventId.equals(safeEventId)) { newItem = item; break; }
        }
        final B4.f_2 pattern = TelemetryUtils.ID_PATTERN;
        final List<QueueItem> others = new ArrayList<>();
        for (QueueItem item : items) {
            if (!item.eventId.equals(safeEventId)) others.add(item);
        }
        final List<String> evicted = new ArrayList<>();
        final List<String> expired = new ArrayList<>();
        final List<QueueItem> clean = new ArrayList<>();
        for (QueueItem item : others) {
            if (nowMs - item.enqueuedAt > 259200000L) {
                expired.add(item.eventId);
            } else {
                clean.add(item);
            }
        }
        if (newItem != null) clean.add(newItem);
        // Drop the lowest-priority, oldest items until total size and count are within limits.
        while (true) {
            long sum = 0;
            for (QueueItem item : clean) sum += item.bytes;
            // 2,097,152 bytes is 2 MiB; counterOnly items add to the size but not to the 100-item
            // count.
            boolean over = sum > 2097152L;
            if (!over) {
                int counted = 0;
                for (QueueItem item : clean) {
                    if (!item.counterOnly) counted++;
                }
                over = counted > countCap;
            }
            if (!over || clean.isEmpty()) break;
            int victim = 0;
            // The lowest level wins, then the smaller enqueuedAt. Example: levels [2,1,1] with
            // times [5,9,3] pick index 2.
            for (int i = 1; i < clean.size(); i++) {
                final QueueItem item = clean.get(i);
                final QueueItem best = clean.get(victim);
                final int ip = item.priority.level;
                final int bp = best.priority.level;
                if (ip < bp || (ip == bp && item.enqueuedAt < best.enqueuedAt)) victim = i;
            }
            evicted.add(clean.get(victim).eventId);
            clean.remove(victim);
        }
        final Set<String> dropped = (Set<String>) g4.l_2.I0(g4.l_2.z0(evicted, expired));
        if (pruneOnly) {
            final List<File> droppedFiles = new ArrayList<>();
            for (File f : files) if (dropped.contains(f.getName())) droppedFiles.add(f);
            for (File file : droppedFiles) file.delete();
            stats = new TrimStats(evicted.size(), expired.size(), null, 0, 12);
        } else {
            // Outside prune-only mode, only files named in protectedNames are deleted, and dropped
            // only feeds the counts. deletedCapByPriority counts protected names not in dropped by
            // priority initial, and droppedCapCount counts dropped names outside protectedNames.
            final List<File> capFiles = new ArrayList<>();
            for (File f : files) if (protectedNames.contains(f.getName())) capFiles.add(f);
            for (File file : capFiles) file.delete();
            final Map<Character, Integer> deletedCapByPriority = new HashMap<>();
            for (String name : protectedNames) {
                if (dropped.contains(name)) continue;
                final char initial = FileMeta.priorityOf(new File(name)).label.charAt(0);
                deletedCapByPriority.merge(initial, 1, (a, b) -> a + b);
            }
            int droppedCapCount = 0;
            for (String name : dropped) if (!protectedNames.contains(name)) droppedCapCount++;
            stats = new TrimStats(protectedNames.size(), 0, deletedCapByPriority, droppedCapCount, 2);
        }
    }

    /**
     * File.listFiles returns null when dir is missing or unreadable; that case becomes an empty
     * list, so callers need no null check.
     */
    public final List<File> listEventFiles() {
        final File[] files = dir.listFiles(new PendingReportFilter(2));
        final List<File> list = files != null ? (List<File>) kotlin.collections.ArraysKt.sortedWith(files, new FileNameComparator(2)) : null;
        return list == null ? (List<File>) (List<?>) kotlin.collections.CollectionsKt.emptyList() : list;
    }

    /**
     * Returns the value B4.i_2.H0 and K0 derive from the name when TelemetryUtils.isValid accepts
     * it, else null. takeBatch only puts files with equal values in one batch.
     */
    public static String parseFileToken(File file) {
        final String name = file.getName();
        final String clean = B4.i_2.K0(B4.i_2.H0(name, ".ev"), '.', "");
        return !TelemetryUtils.isValid(clean) ? null : clean;
    }
}
