// Stand-in for kotlin.text.Charsets under a renamed name; hands on to the served class.
package text;

import java.nio.charset.Charset;

/**
 * The charsets the code names.
 */
public final class Charsets {
    /** US_ASCII */
    public static final Charset US_ASCII = kotlin.text.Charsets.US_ASCII;

    private Charsets() {
    }
}
