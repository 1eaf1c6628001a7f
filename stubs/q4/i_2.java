// Stand-in for kotlin.io.FilesKt under its renamed name; hands on to the served class.
package q4;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;

public final class i_2 {
    private i_2() {
    }

    /** readText */
    public static String J(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    /** writeBytes */
    public static void K(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    /** writeText */
    public static void L(File file, String text, Charset charset) {
        FilesKt.writeText(file, text, charset);
    }

    /** writeText in UTF-8 */
    public static void M(File file, String text) {
        FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
