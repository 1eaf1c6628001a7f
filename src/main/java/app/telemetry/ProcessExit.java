package app.telemetry;

/**
 * One past process exit as read from the system: the exit reason code, whether a trace came with
 * it (stack, null if none) and where it happened (the process name and time).
 */
public final class ProcessExit {
    public final int code;
    /**
     * The trace text, or null when none came with the exit. loadExitReasons fills it with the
     * redacted first 16 KiB.
     */
    public final String stack;
    public final String location;

    public ProcessExit(int code, String stack, String location) {
        this.code = code;
        this.stack = stack;
        this.location = location;
    }
}
