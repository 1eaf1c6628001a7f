package app.dispatch2;

import android.app.Activity;
import android.content.Intent;

import com.lanmevia.telemetry.BugReportActivity;

import app.telemetry.BugReport;
import app.telemetry.BugReporter;
import kotlin.Unit;

/**
 * What a finished bug-report capture does with its report. Kind 16: keep it as the pending report
 * and open the bug-report screen from the captured activity.
 */
public final class CaptureAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public CaptureAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 16: {
                Activity activity = (Activity) target;
                // Stored before startActivity, so the report is in place before the screen starts.
                BugReporter.pendingReport = (BugReport) value;
                // Started from the captured activity's context, so the screen opens in that
                // activity's task.
                activity.startActivity(new Intent(activity, BugReportActivity.class));
                return Unit.INSTANCE;
            }
            default:
                // Unknown kinds fail on first use.
                throw new IllegalArgumentException("CaptureAction kind " + kind);
        }
    }
}
