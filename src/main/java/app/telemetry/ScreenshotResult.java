package app.telemetry;

import java.io.File;

/**
 * Outcome of a screenshot: the JPEG file, or null when none was taken; flag is true when a secure
 * window prevented it.
 */
public final class ScreenshotResult {
    public final File file;
    /**
     * CaptureHandler always passes false, so a null file with a false flag means the copy or the
     * write failed.
     */
    public final boolean flag;

    public ScreenshotResult(File file, boolean flag) {
        this.file = file;
        this.flag = flag;
    }
}
