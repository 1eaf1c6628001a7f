package store;

import app.telemetry.SeriesKey;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.io.FilesKt;

import org.json.JSONObject;

/**
 * The v2 series of each fingerprint, kept in one JSON file: key to SeriesKey, loaded on first use.
 * Callers hold the lock of this object while they read or change it.
 */
public final class SeriesFile {
    /** At most this many series are kept; the least recently written go first. */
    public static final int MAX_ENTRIES = 200;

    public final File file;
    public final LinkedHashMap<String, SeriesKey> entries = new LinkedHashMap<>();
    public boolean loaded;

    public SeriesFile(File file) {
        this.file = file;
    }

    /** Reads the file once; an unreadable file or entry is skipped. */
    public void load() {
        if (loaded) {
            return;
        }
        // Set before reading, so a missing or damaged file is read only once per object, and
        // entries parsed before a failure are kept.
        loaded = true;
        try {
            if (!file.exists()) {
                return;
            }
            JSONObject root = new JSONObject(FilesKt.readText(file, StandardCharsets.UTF_8));
            Iterator<String> keys = root.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject o = root.optJSONObject(key);
                if (o == null) {
                    continue;
                }
                String id = o.optString("id", "");
                // Entries whose id fails the check are skipped, and vanish from the file at the
                // next put.
                if (!app.telemetry.TelemetryUtils.HEX16_PATTERN.d(id)) {
                    continue;
                }
                // A missing seq, count or start reads as 0.
                entries.put(key, new SeriesKey(id, o.optInt("seq"), o.optLong("count"), o.optLong("start")));
            }
        } catch (Exception ignored) {
            // A damaged file starts the series afresh.
        }
    }

    /** Stores one series as the most recent and writes the file through a temp file. */
    public void put(String key, SeriesKey value) {
        // Remove, then put, moves the key to the end of the insertion order, so eviction from the
        // front drops the least recently written. Call load first: the write replaces the file
        // with only what is in memory.
        entries.remove(key);
        entries.put(key, value);
        Iterator<String> it = entries.keySet().iterator();
        // With 201 entries, exactly one, the oldest, is removed.
        while (entries.size() > MAX_ENTRIES && it.hasNext()) {
            it.next();
            it.remove();
        }
        try {
            JSONObject root = new JSONObject();
            for (Map.Entry<String, SeriesKey> e : entries.entrySet()) {
                SeriesKey s = e.getValue();
                root.put(e.getKey(), new JSONObject().put("id", s.seriesId).put("seq", s.sequence)
                        .put("count", s.cumulative).put("start", s.windowStartMs));
            }
            // Creates the directory on the first write.
            file.getParentFile().mkdirs();
            File tmp = new File(file.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(root.toString().getBytes(StandardCharsets.UTF_8));
            }
            // The rename swaps in a fully written file, so a failed write leaves the last complete
            // file in place.
            tmp.renameTo(file);
        } catch (Exception ignored) {
            // The series stay in memory when the file cannot be written.
        }
    }
}
