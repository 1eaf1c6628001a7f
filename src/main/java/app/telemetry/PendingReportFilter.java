package app.telemetry;

import java.io.File;
import java.io.FileFilter;

/**
 * Modes 0 and 1 accept directories, mode 2 accepts files ending in ".ev", any other mode accepts
 * files whose name contains ".sending.".
 */
public final class PendingReportFilter implements FileFilter {
    public final int mode;

    public PendingReportFilter(int mode) {
        this.mode = mode;
    }

    @Override public final boolean accept(File f) {
        // Modes 0 and 1 behave identically.
        switch (mode) {
            case 0:
                return f.isDirectory();
            case 1:
                return f.isDirectory();
            case 2:
                // The suffix match is case-sensitive.
                return f.isFile() && f.getName().endsWith(".ev");
            default:
                // ".sending." may appear anywhere in the name, so "a.sending.ev" is accepted.
                return f.isFile() && f.getName().contains(".sending.");
        }
    }
}
