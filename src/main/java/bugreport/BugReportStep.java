package bugreport;

import app.telemetry.BugReport;
import app.telemetry.BugReporter;
import kotlin.Unit;

/**
 * What a finished capture does with its report when no screen is shown. Kind 1: the debug
 * "bugreport" command's headless send of the report with the given text, off the main thread
 * (app.dispatch.TaskRunnable kind 28).
 */
public final class BugReportStep implements kotlin.jvm.functions.Function1 {
    public final String text;
    public final int kind;

    public BugReportStep(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                // The send runs on the bug reporter's executor, not the caller's thread. The value
                // must be a BugReport.
                BugReporter.getExecutor().execute(new app.dispatch.TaskRunnable((BugReport) value, 28, text));
                return Unit.INSTANCE;
            default:
                // Only kind 1 exists, so any other kind is a caller error.
                throw new IllegalArgumentException("BugReportStep kind " + kind);
        }
    }
}
