package app.storage;

import java.io.File;

import app.telemetry.Severity;

/**
 * Reads the parts of a queued event's file name "<time>-<token>-<priority initial>.<brand>.ev".
 */
public final class FileMeta {
    private FileMeta() {
    }

    /** The leading time in milliseconds; 0 when the name does not start with one. */
    public static long timestampOf(File file) {
        String name = file.getName();
        // "1234-ab-w.x.ev" reads 1234. A name with no '-' is parsed whole. A leading '-',
        // non-digits or a number too big for a long all end in 0.
        int dash = name.indexOf('-');
        try {
            return Long.parseLong(dash < 0 ? name : name.substring(0, dash));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The severity whose label starts with the initial after the second '-'; ERROR otherwise. */
    public static Severity priorityOf(File file) {
        String name = file.getName();
        int first = name.indexOf('-');
        // In "1234-ab-w.x.ev" the second '-' is at index 7, so the initial is 'w'. A token that
        // contains a '-' moves the second dash and the initial read.
        int second = first < 0 ? -1 : name.indexOf('-', first + 1);
        if (second >= 0 && second + 1 < name.length()) {
            char initial = name.charAt(second + 1);
            for (Severity severity : Severity.values()) {
                // The match is case-sensitive, and the first severity in declaration order wins
                // when two labels share an initial. A severity with an empty label makes charAt
                // throw.
                if (severity.label.charAt(0) == initial) {
                    return severity;
                }
            }
        }
        // Also reached when the name ends right after the second '-'.
        return Severity.ERROR;
    }
}
