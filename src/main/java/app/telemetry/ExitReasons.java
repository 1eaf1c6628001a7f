package app.telemetry;

/**
 * Names and classifies the exit reason codes of android.app.ApplicationExitInfo.
 */
public final class ExitReasons {
    private ExitReasons() {
    }

    /** The reason constant's name without the REASON_ prefix, e.g. 6 gives "ANR". */
    public static String nameOf(int code) {
        switch (code) {
            case 1: return "EXIT_SELF";
            case 2: return "SIGNALED";
            case 3: return "LOW_MEMORY";
            case 4: return "CRASH";
            case 5: return "CRASH_NATIVE";
            case 6: return "ANR";
            case 7: return "INITIALIZATION_FAILURE";
            case 8: return "PERMISSION_CHANGE";
            case 9: return "EXCESSIVE_RESOURCE_USAGE";
            case 10: return "USER_REQUESTED";
            case 11: return "USER_STOPPED";
            case 12: return "DEPENDENCY_DIED";
            case 13: return "OTHER";
            case 14: return "FREEZER";
            case 15: return "PACKAGE_STATE_CHANGE";
            case 16: return "PACKAGE_UPDATED";
            // Codes outside 1 to 16, including 0, are named "UNKNOWN".
            default: return "UNKNOWN";
        }
    }

    /** The kind of end the reason stands for. */
    public static CrashKind resultOf(int code) {
        switch (code) {
            // EXIT_SELF is the only code classed as a clean end.
            case 1: return CrashKind.CLEAN;
            case 3: return CrashKind.LOW_MEMORY;
            case 4: return CrashKind.JAVA_CRASH;
            case 5: return CrashKind.NATIVE_CRASH;
            case 6: return CrashKind.ANR;
            // Signals, resource kills, user stops, dependency deaths, freezing and package changes
            // all count as KILLED.
            case 2: case 9: case 10: case 11: case 12: case 14: case 15: case 16:
                return CrashKind.KILLED;
            // INITIALIZATION_FAILURE and OTHER are both classed as OS_DEFECT.
            case 7: case 13: return CrashKind.OS_DEFECT;
            default: return CrashKind.UNKNOWN;
        }
    }
}
