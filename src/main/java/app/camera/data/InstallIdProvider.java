/*
 * Returns a per-install id kept in the file "camera-install-id" under the given directory. It
 * reads and checks the stored text first and returns it when it matches ID_PATTERN. Otherwise it
 * makes a new id from 16 SecureRandom bytes, writes it to a temporary file and renames that file
 * over the real one.
 */
package app.camera.data;

import java.io.File;
import java.security.SecureRandom;

/**
 * A random 128 bit install id, stored in a file and reused while it has the expected format.
 */
public final class InstallIdProvider {
    public static volatile String cachedInstallId;
    public static final InstallIdProvider INSTANCE = new InstallIdProvider();
    /**
     * Matches only the prefix "camera-i:" followed by exactly 32 lowercase hex digits, which is
     * what 16 bytes give at two digits each. Uppercase hex or extra text fails the match.
     */
    public static final B4.f_2 ID_PATTERN = new B4.f_2("^camera-i:[0-9a-f]{32}$");

    public static String getOrCreateInstallId(File filesDir) {
        Object trim;
        String newId;
        SecureRandom secureRandom = new SecureRandom();
        File file = new File(filesDir, "camera-install-id");
        try {
            // Errors while reading, such as a missing file, are caught here instead of propagating
            // out of the method.
            trim = B4.i_2.Q0(kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8)).toString();
        } catch (Throwable e) {
            trim = f4.a_2.b(e);
        }
        Object obj;
        if (trim instanceof f4.k_2) {
            obj = null;
        } else {
            obj = trim;
        }
        String storedId = (String) obj;
        // Stored text that fails the pattern is discarded, so a new id is generated and overwrites
        // the file.
        if (storedId == null || !ID_PATTERN.d(storedId)) {
            storedId = null;
        }
        if (storedId != null) {
            return storedId;
        } else {
            byte[] randomBytes = new byte[16];
            secureRandom.nextBytes(randomBytes);
            StringBuilder sb = new StringBuilder("camera-i:");
            // Each byte goes through HEX_BYTE, so byte -1 becomes "ff" and byte 10 becomes "0a".
            // The separator and prefix are empty and the limit is -1, so all 16 bytes are joined
            // into 32 characters.
            sb.append(kotlin.collections.ArraysKt.joinToString(randomBytes, "", "", "", -1, "...", JsonOptions.HEX_BYTE));
            newId = sb.toString();
            // The result of mkdirs is ignored, so a directory that cannot be created shows up as
            // an exception from writeText.
            filesDir.mkdirs();
            // written to a temporary file first, then moved into place
            File tmpFile = new File(filesDir, "camera-install-id.tmp");
            kotlin.io.FilesKt.writeText(tmpFile, newId, kotlin.text.Charsets.UTF_8);

            // If the first rename fails, the target is deleted and the rename is tried once more.
            // A second failure throws IllegalStateException, and the temporary file is left in
            // place.
            if (!tmpFile.renameTo(file)) {
                file.delete();
                if (!tmpFile.renameTo(file)) {
                    throw new IllegalStateException("cannot write " + file);
                }
            }
            return newId;
        }
    }
}
