package app.telemetry;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts `.tmp` files last modified more than ten minutes before the given time.
 */
public final class StaleTempFileFilter implements FileFilter {
    /**
     * Ten minutes.
     */
    private static final long GRACE_MS = 10L * 60_000L;

    public final long nowMillis;

    public StaleTempFileFilter(long nowMillis) {
        this.nowMillis = nowMillis;
    }

    @Override
    public boolean accept(File candidate) {
        // Directories and missing files are rejected before the name and age checks.
        if (!candidate.isFile()) {
            return false;
        }
        String name = candidate.getName();
        t4.h.d(name, "getName(...)");
        // Strictly more than ten minutes: a file exactly 600000 ms old is kept.
        return B4.q_2.l0(name, ".tmp")
            && (nowMillis - candidate.lastModified()) > GRACE_MS;
    }
}
