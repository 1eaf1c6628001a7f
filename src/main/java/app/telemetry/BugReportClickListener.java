package app.telemetry;

import android.text.Editable;
import android.view.View;

import com.lanmevia.telemetry.BugReportActivity;

import java.security.SecureRandom;

/**
 * A single listener serves both buttons: which == 0 discards the report and its screenshot and
 * closes the screen, and any other value submits it.
 */
public final class BugReportClickListener implements View.OnClickListener {
    public final int which;
    public final BugReportActivity activity;

    public BugReportClickListener(BugReportActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0: {
                int i = BugReportActivity.sessionCounter;
                final BugReportActivity this$0 = activity;
                boolean enabled = BugReporter.enabled;
                BugReporter.deleteShot(this$0.report);
                this$0.finish();
                return;
            }
            default: {
                int i = BugReportActivity.sessionCounter;
                final BugReportActivity this$0 = activity;
                // The sending flag, together with disabling the send button, keeps a second tap
                // from starting a duplicate send task.
                if (!this$0.sending) {
                    Editable text = this$0.text.getText();
                    String raw;
                    String trimmed;
                    if (text != null && (raw = text.toString()) != null) {
                        trimmed = B4.i_2.Q0(raw).toString();
                    } else {
                        trimmed = null;
                    }
                    String description = trimmed == null ? "" : trimmed;
                    if (description.length() == 0) {
                        // An empty description shows an error on the text field.
                        this$0.text.setError(this$0.getString(2131689515));
                        this$0.text.requestFocus();
                    } else {
                        this$0.sending = true;
                        this$0.send.setEnabled(false);
                        BugReport report = this$0.report;
                        boolean idea = this$0.idea.isChecked();
                        Editable expectedText = this$0.expected.getText();
                        String expectedRaw;
                        String expected;
                        // An expected-behaviour text that is empty after trimming is sent as null
                        // rather than as an empty string.
                        if (expectedText == null || (expectedRaw = expectedText.toString()) == null
                                || (expected = B4.i_2.Q0(expectedRaw).toString()) == null
                                || expected.length() <= 0) {
                            expected = null;
                        }
                        ReportSource source = this$0.source;
                        boolean shot = this$0.shot.isChecked();
                        boolean windows = this$0.windows.isChecked();
                        boolean steps = this$0.steps.isChecked();
                        boolean log = this$0.log.isChecked();
                        String id;
                        // A report without its own id gets a fresh one, so every submission
                        // carries an identifier.
                        if (report == null || (id = report.id) == null) {
                            SecureRandom random = IdGenerator.random;
                            id = IdGenerator.newId(System.currentTimeMillis());
                        }
                        // The send runs on the BugReporter executor so that it stays off the UI
                        // thread.
                        BugReporter.executor().execute(new SendReportTask(this$0, report, description, idea,
                                expected, source, shot, windows, steps, log, id));
                    }
                }
                return;
            }
        }
    }
}
