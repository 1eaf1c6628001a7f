// Stand-in for kotlin.io.FilesKt under a fake package; the work is in q4.i_2.
package io;

import java.io.File;
import java.nio.charset.Charset;

/**
 * The real-named readText and writeText over the renamed FilesKt.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** readText */
    public static String readText(File file, Charset charset) {
        return q4.i_2.J(file, charset);
    }

    /** writeText in UTF-8 */
    public static void writeText(File file, String text) {
        q4.i_2.M(file, text);
    }
}
