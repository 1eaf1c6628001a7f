/*
 * Handles two kinds of click on the bug report screen, chosen by the which value given at
 * construction: 0 discards the report's screenshot and closes the activity, and any other value
 * submits. Submitting reads the form fields of the BugReportActivity and stops on an empty
 * description. Otherwise it passes everything to a BugReportSubmitTask run on BugReporter's
 * executor.
 */
package app.telemetry;

import android.text.Editable;
import android.view.View;

import com.lanmevia.telemetry.BugReportActivity;

import java.security.SecureRandom;

/**
 * One listener class serves several buttons; which picks the branch in onClick, and every value
 * other than 0 takes the submit path.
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
            // Discarding does not check submitted, so it still closes the screen while a
            // submission is running.
            case 0: {
                int i = BugReportActivity.$stable;
                final BugReportActivity this$0 = activity;
                boolean enabled = BugReporter.enabled;
                BugReporter.deleteShot(this$0.reportData);
                this$0.finish();
                return;
            }
            default: {
                int i = BugReportActivity.$stable;
                final BugReportActivity this$0 = activity;
                // Once one submission has started, the submitted flag turns repeated taps into
                // no-ops.
                if (!this$0.submitted) {
                    Editable text = this$0.descriptionInput.getText();
                    String raw;
                    String trimmed;
                    // A null Editable or a null string gives a null description, which is then
                    // treated as empty.
                    if (text != null && (raw = text.toString()) != null) {
                        trimmed = B4.i_2.Q0(raw).toString();
                    } else {
                        trimmed = null;
                    }
                    String description = trimmed == null ? "" : trimmed;
                    if (description.length() == 0) {
                        // An empty description shows an error on the text field.
                        this$0.descriptionInput.setError(this$0.getString(2131689515));
                        this$0.descriptionInput.requestFocus();
                    } else {
                        // The flag and the button change before the task is queued, so a second
                        // click cannot queue a duplicate task.
                        this$0.submitted = true;
                        this$0.submitButton.setEnabled(false);
                        BugReport report = this$0.reportData;
                        boolean idea = this$0.ideaRadio.isChecked();
                        Editable expectedText = this$0.emailInput.getText();
                        String expectedRaw;
                        String expected;
                        // The emailInput text is kept only if it is non-empty after B4.i_2.Q0;
                        // otherwise the task receives null.
                        if (expectedText == null || (expectedRaw = expectedText.toString()) == null
                                || (expected = B4.i_2.Q0(expectedRaw).toString()) == null
                                || expected.length() <= 0) {
                            expected = null;
                        }
                        BugTarget source = this$0.sessionInfo;
                        boolean shot = this$0.screenshotBox.isChecked();
                        boolean windows = this$0.logCheckBox.isChecked();
                        boolean steps = this$0.stepsCheckBox.isChecked();
                        boolean log = this$0.deviceInfoCheckBox.isChecked();
                        String id;
                        // A missing report or a report without an id gets one from
                        // IdGenerator.generateId, called with the current time in milliseconds.
                        if (report == null || (id = report.id) == null) {
                            SecureRandom random = IdGenerator.random;
                            id = IdGenerator.generateId(System.currentTimeMillis());
                        }
                        BugReporter.getExecutor().execute(new BugReportSubmitTask(this$0, report, description, idea,
                                expected, source, shot, windows, steps, log, id));
                    }
                }
                return;
            }
        }
    }
}
