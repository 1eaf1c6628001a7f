package units;

import java.util.Locale;

/**
 * Formats for the camera status lines.
 */
public final class Formats {
    private Formats() {
    }

    /** A byte count in the largest unit that keeps it at 1 or more: "512 B", "1.5 MB", "2.0 GB". */
    public static String formatAmount(long bytes) {
        // Negative counts also take this branch, for example "-5 B".
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        // The unit stops at TB: 2^50 bytes gives "1024.0 TB".
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        // Locale.ROOT keeps "." as the decimal mark on every device.
        return String.format(Locale.ROOT, "%.1f %s", value, units[unit]);
    }
}
