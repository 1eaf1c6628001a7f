package app.telemetry;

/**
 * Several constants share a category ("crash", "os-kill-unknown", "unknown"), so only label tells
 * them apart; every label is distinct.
 */
public enum CrashKind {
    JAVA_CRASH("crash", false, "java-crash"),
    NATIVE_CRASH("crash", true, "native-crash"),
    ANR("hang", true, "anr"),
    OS_DEFECT("os-kill-unknown", true, "os-exit"),
    LOW_MEMORY("os-kill-unknown", false, "low-memory"),
    KILLED("os-kill-unknown", false, "killed"),
    CLEAN("clean", false, "clean"),
    UNKNOWN("unknown", false, "unknown"),
    UNSUPPORTED("unknown", false, "unsupported");

    public final String category;
    public final boolean isNative;
    public final String label;

    CrashKind(String category, boolean isNative, String label) {
        this.category = category;
        this.isNative = isNative;
        this.label = label;
    }
}
