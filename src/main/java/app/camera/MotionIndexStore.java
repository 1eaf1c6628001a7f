/*
 * Keeps a map from names to boolean flags and stores it as a JSON object in motion-index.json
 * inside the given directory. The constructor creates the directory if it is missing and loads any
 * existing file. save writes the whole map to a temp file and then moves that file over the index.
 * Both loading and saving swallow every Throwable, so a bad or unwritable file leaves the
 * in-memory map as it is.
 */
package app.camera;

import java.io.File;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class MotionIndexStore {
    private static final EmptyCarrier Companion = new EmptyCarrier();
    public static final R4.r_2 serializer;

    public final File indexFile;
    public final File tempFile;
    /**
     * Insertion order is kept, so the saved file lists names in the order they were loaded or
     * added.
     */
    public final LinkedHashMap<String, Boolean> motionFlags;

    public MotionIndexStore(File dir) {
        this.indexFile = new File(dir, "motion-index.json");
        this.tempFile = new File(dir, "motion-index.json.tmp");
        this.motionFlags = new LinkedHashMap();
        // The result of mkdirs is not checked; if the directory cannot be made, the later write
        // fails inside save's catch.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (this.indexFile.exists()) {
            try {
                R4.c_2 format = serializer;
                Charset charset = Charsets.UTF_8;
                // The whole file is parsed before any entry is added, so a parse failure leaves
                // the map empty.
                R4.l_2 decoded = (R4.l_2) format.a(FilesKt.readText(this.indexFile, charset), R4.p_2.a);
                // A top level that is not a JSON object is ignored and leaves the map empty.
                R4.y root = decoded instanceof R4.y ? (R4.y) decoded : null;
                if (root != null) {
                    for (Map.Entry entry : ((Map<?, ?>) root.X).entrySet()) {
                        String key = (String) entry.getKey();
                        R4.l_2 element = (R4.l_2) entry.getValue();
                        R4.D_2 primitive = element instanceof R4.D_2 ? (R4.D_2) element : null;
                        if (primitive != null) {
                            // Entries that are not primitives, or for which R4.m_2.b returns null,
                            // are skipped and not loaded.
                            Boolean flag = R4.m_2.b(primitive);
                            if (flag != null) {
                                this.motionFlags.put(key, flag);
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // The failure Result is thrown away, so a read error affects nothing but the map's
                // contents.
                ResultKt.createFailure(th);
            }
        }
    }

    /**
     * Builds a fresh JSON object from the map, wrapping each flag as an R4.s_2 with false as its
     * second argument.
     */
    public final void save() {
        Map map = new LinkedHashMap();
        for (Map.Entry entry : ((Map<?, ?>) this.motionFlags).entrySet()) {
            String key = (String) entry.getKey();
            Boolean value = (Boolean) entry.getValue();
            map.put(key, new R4.s_2(value, false));
        }
        R4.y root = new R4.y(map);
        try {
            // Writing the temp file first means the index is never left half written; if the write
            // throws, no rename is attempted.
            kotlin.io.FilesKt.writeText(this.tempFile, serializer.b(R4.y.Companion.serializer(), root), kotlin.text.Charsets.UTF_8);
            // Replace the index with the temp file; delete the old one if a plain rename fails.
            try {
                // File.renameTo can fail when the target already exists, so the old index is
                // deleted and the rename tried once more. No index exists between those two steps.
                if (!this.tempFile.renameTo(this.indexFile)) {
                    this.indexFile.delete();
                    this.tempFile.renameTo(this.indexFile);
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
    }

    /**
     * Saves only when the name was present, so removing an unknown name leaves the files
     * untouched.
     */
    public final synchronized void remove(String name) {
        if (this.motionFlags.remove(name) != null) {
            save();
        }
    }

    static {
        serializer = F.g_2.b(SwitchFunction.NO_OP_3);
    }
}
