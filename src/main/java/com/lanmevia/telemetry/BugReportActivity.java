/*
 * Shows a form for filing a report about the app, built in onCreate from the pending report held
 * by BugReporter, which may be null when no report is waiting. onCreate keeps the inputs and
 * option boxes in fields and wires click and toggle listeners. It then sets the report URL from a
 * value Telemetry already has, or else starts a daemon thread running a CallbackTask built with
 * this activity. onUploadResult stores the URL in the volatile reportUrl, opens readyLatch for any
 * thread waiting on it, and updates the status line. onDestroy asks BugReporter to delete the
 * screenshot when the screen finishes without a submission.
 */
package com.lanmevia.telemetry;

import app.dispatch.CallbackTask;
import app.dispatch.Hashing;

import app.telemetry.BugReport;
import app.telemetry.BugReportClickListener;
import app.telemetry.BugReporter;
import app.telemetry.BugTarget;
import app.telemetry.ClickHandler;
import app.telemetry.InsetsPaddingListener;
import app.telemetry.PrefsToggleListener;
import app.telemetry.StepToggleListener;
import app.telemetry.TelemetryFunction;
import app.telemetry.Telemetry;
import app.telemetry.ViewInspector;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.collections.ArraysKt;
import g4.l_2;

import buffer.StepBuffer;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Report screen built entirely in code (no layout resource): an intent choice,
 * a description, a contact field, the recognized view, the optional screenshot,
 * log, steps and device options, a status line, the shake toggle and the
 * bottom button row.
 */
public final class BugReportActivity extends Activity {
    public static final int $stable;
    /**
     * A copy of BugReporter.pendingReport taken in onCreate. It may be null, and onDestroy passes
     * it to deleteShot unchanged.
     */
    public BugReport reportData;
    public BugTarget sessionInfo;
    public EditText descriptionInput;
    public EditText emailInput;
    /**
     * Only the idea button is kept in a field. The group holds two buttons with the issue one
     * preselected, so this button's checked state alone tells which intent is chosen.
     */
    public RadioButton ideaRadio;
    public CheckBox screenshotBox;
    public CheckBox logCheckBox;
    public CheckBox stepsCheckBox;
    public CheckBox deviceInfoCheckBox;
    public TextView statusView;
    public Button submitButton;
    /**
     * Volatile so that a value written on one thread is seen by reads on another without locking.
     */
    public volatile String reportUrl;
    /**
     * Read in onDestroy; while it is false, finishing the screen discards the screenshot.
     */
    public boolean submitted;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Has a count of one. The first onUploadResult call releases every waiter, and later calls
     * leave the count at zero, so waiting never blocks again.
     */
    public final CountDownLatch readyLatch = new CountDownLatch(1);

    static {
        $stable = 0;
    }

    /**
     * Converts density-independent pixels to pixels using the screen's display metrics and
     * truncates toward zero. At density 2.0, dp(16) returns 32; at density 1.5, dp(3) computes 4.5
     * and returns 4.
     */
    public final int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** A bold section header. */
    public final TextView makeHeader(int textRes) {
        TextView header = new TextView(this);
        header.setText(textRes);
        header.setPadding(0, dp(10), 0, dp(2));
        header.setTypeface(header.getTypeface(), Typeface.BOLD);
        return header;
    }

    /** Stores the result, releases anyone waiting on it and updates the status line. */
    public final void onUploadResult(String url) {
        this.reportUrl = url;
        readyLatch.countDown();
        // The value is stored and the latch opened before this check, so waiters are released even
        // when the screen is already closing and its views are no longer updated.
        if (isFinishing()) {
            return;
        }
        // A non-null URL is formatted into one status string; null selects a different string.
        statusView.setText(url != null ? getString(2131689518, url) : getString(2131689520));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null; every later use of report in this method is guarded by a null check.
        BugReport report = BugReporter.pendingReport;
        reportData = report;
        sessionInfo = report != null ? report.target : null;

        ScrollView scroll = new ScrollView(this);
        // fillViewport stretches the column to the screen height when the content is shorter than
        // the screen.
        scroll.setFillViewport(true);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(dp(16), dp(12), dp(16), dp(16));
        scroll.addView(content, new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(this);
        title.setText(2131689534);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0F);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        title.setPadding(0, 0, 0, dp(8));
        content.addView(title);

        // Intent: issue vs. idea, issue preselected.
        RadioGroup intentGroup = new RadioGroup(this);
        intentGroup.setOrientation(LinearLayout.VERTICAL);
        RadioButton bugButton = new RadioButton(this);
        // Generated ids give the two buttons distinct ids, which RadioGroup.check needs in order
        // to select one of them.
        bugButton.setId(View.generateViewId());
        bugButton.setText(2131689511);
        RadioButton ideaButton = new RadioButton(this);
        ideaButton.setId(View.generateViewId());
        ideaButton.setText(2131689512);
        ideaRadio = ideaButton;
        intentGroup.addView(bugButton);
        intentGroup.addView(ideaRadio);
        intentGroup.check(bugButton.getId());
        content.addView(intentGroup);

        content.addView(makeHeader(2131689533));
        EditText description = new EditText(this);
        description.setHint(2131689532);
        description.setInputType(InputType.TYPE_CLASS_TEXT
            | InputType.TYPE_TEXT_FLAG_MULTI_LINE
            | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        description.setMinLines(4);
        description.setMaxLines(10);
        // Anchors text to the top-start corner, so typing in the tall empty box begins at its top
        // rather than in its middle.
        description.setGravity(Gravity.TOP | Gravity.START);
        descriptionInput = description;
        content.addView(description, new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        content.addView(makeHeader(2131689510));
        EditText email = new EditText(this);
        email.setHint(2131689509);
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        email.setMaxLines(1);
        emailInput = email;
        content.addView(email, new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // "Recognized as" row: the view nearest to the shake.
        BugTarget target = sessionInfo;
        if (target != null) {
            LinearLayout targetRow = new LinearLayout(this);
            targetRow.setOrientation(LinearLayout.HORIZONTAL);
            targetRow.setGravity(Gravity.CENTER_VERTICAL);
            TextView recognized = new TextView(this);
            // A target without a name is shown by its kind. The label and the selector are each
            // passed to Hashing.wrap with a pair of delimiters only when they are non-null, and
            // filterNotNull drops the absent parts. A target with neither a label nor a selector
            // therefore leaves only its name or kind in the list.
            String name = target.name == null ? target.kind : target.name;
            String label = ViewInspector.sanitizeText(target.label);
            String at = target.selector();
            recognized.setText(getString(2131689530,
                l_2.v0(ArraysKt.filterNotNull(new String[]{name, label != null ? Hashing.wrap("\u00ab", label, "\u00bb") : null,
                    at != null ? Hashing.wrap("[", at, "]") : null}), " ", null, null, null, 62)));
            // Zero width with weight 1 lets the text take the space left over after the button.
            targetRow.addView(recognized, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
            Button againButton = new Button(this, null, android.R.attr.borderlessButtonStyle);
            againButton.setText(2131689531);
            againButton.setOnClickListener(new ClickHandler(this, targetRow, 0));
            targetRow.addView(againButton);
            targetRow.setPadding(0, dp(8), 0, 0);
            content.addView(targetRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // Screenshot: an opt-in attach with a compact preview; disabled when there is none.
        CheckBox shotBox = new CheckBox(this);
        screenshotBox = shotBox;
        if ((report != null ? report.shot : null) != null) {
            shotBox.setText(2131689524);
            screenshotBox.setChecked(true);
            content.addView(screenshotBox);
            ImageView preview = new ImageView(this);
            preview.setAdjustViewBounds(true);
            preview.setMaxHeight(dp(220));
            preview.setScaleType(ImageView.ScaleType.FIT_START);
            try {
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                // An inSampleSize of 2 decodes the image at half width and half height, a quarter
                // of the pixels, which is enough for a preview capped at 220 dp.
                bitmapOptions.inSampleSize = 2;
                preview.setImageBitmap(BitmapFactory.decodeFile(report.shot.getPath(), bitmapOptions));
            } catch (Throwable ignored) {
                // An unreadable file just leaves the preview empty.
            }
            LinearLayout.LayoutParams previewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Indents the preview so that it sits under the checkbox text.
            previewParams.leftMargin = dp(32);
            content.addView(preview, previewParams);
            screenshotBox.setOnCheckedChangeListener(new StepToggleListener(preview, 0));
        } else {
            // With no screenshot the box stays visible but unchecked and disabled, and its label
            // depends on report.stateAttached.
            shotBox.setText(report != null && report.stateAttached ? 2131689526 : 2131689525);
            screenshotBox.setChecked(false);
            screenshotBox.setEnabled(false);
            content.addView(screenshotBox);
        }

        // The log can only be attached when there is one.
        CheckBox logBox = new CheckBox(this);
        logBox.setText(2131689535);
        // report.windows must be non-null whenever report is. Checked and enabled use the same test,
        // so a disabled box is never checked.
        logBox.setChecked(report != null && !report.windows.isEmpty());
        logBox.setEnabled(report != null && !report.windows.isEmpty());
        logCheckBox = logBox;
        content.addView(logBox);

        // Last steps: the report's own, else a snapshot of the current trail; at most 30 are shown.
        List frozenSteps;
        if (report == null || (frozenSteps = report.steps) == null) {
            StepBuffer stepLock = BugReporter.stepLock;
            // The current trail is read while holding stepLock's monitor, the same lock that any
            // code synchronizing on that buffer uses.
            synchronized (stepLock) {
                frozenSteps = l_2.F0(stepLock.steps);
            }
        }
        List sentSteps = l_2.D0(30, frozenSteps);
        CheckBox stepsBox = new CheckBox(this);
        // The count in the label comes from sentSteps, so it matches the entries listed below
        // rather than the full trail. The box starts checked even when that count is zero.
        stepsBox.setText(getString(2131689527, sentSteps.size()));
        stepsBox.setChecked(true);
        stepsCheckBox = stepsBox;
        content.addView(stepsBox);
        // The expandable list and its toggle are added only when there is at least one step;
        // otherwise the checkbox stands alone with no change listener.
        if (!sentSteps.isEmpty()) {
            TextView stepList = new TextView(this);
            stepList.setTypeface(Typeface.MONOSPACE);
            stepList.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
            stepList.setText(l_2.v0(sentSteps, "\n", null, null, TelemetryFunction.truncateTo200, 30));
            // Starts hidden; GONE also removes it from the layout until it is made visible.
            stepList.setVisibility(View.GONE);
            stepList.setPadding(dp(32), 0, 0, dp(4));
            stepList.setTextIsSelectable(true);
            TextView stepToggle = new TextView(this);
            stepToggle.setText(2131689529);
            stepToggle.setPadding(dp(32), dp(2), 0, dp(6));
            TypedValue accent = new TypedValue();
            // Uses the theme's accent color when the theme defines one; otherwise the toggle keeps
            // the default text color.
            if (getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)) {
                stepToggle.setTextColor(accent.data);
            }
            stepToggle.setOnClickListener(new ClickHandler(stepList, stepToggle, 1));
            content.addView(stepToggle);
            content.addView(stepList, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            stepsCheckBox.setOnCheckedChangeListener(new StepToggleListener(stepList, 1));
        }

        CheckBox deviceBox = new CheckBox(this);
        deviceBox.setText(2131689514);
        deviceBox.setChecked(true);
        deviceInfoCheckBox = deviceBox;
        content.addView(deviceBox);

        TextView status = new TextView(this);
        status.setText(2131689519);
        status.setPadding(0, dp(10), 0, dp(4));
        statusView = status;
        content.addView(status);

        // Shake-to-report preference, on by default.
        CheckBox shakeBox = new CheckBox(this);
        shakeBox.setText(2131689523);
        // The box reflects the stored preference only while BugReporter.enabled is true; a missing
        // "shake" key reads as true.
        shakeBox.setChecked(BugReporter.enabled && BugReporter.prefs.getBoolean("shake", true));
        shakeBox.setOnCheckedChangeListener(new PrefsToggleListener());
        content.addView(shakeBox);

        // Bottom row, right-aligned: a borderless dismiss button, then submit.
        LinearLayout buttonRow = new LinearLayout(this);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        buttonRow.setGravity(Gravity.END);
        buttonRow.setPadding(0, dp(12), 0, 0);
        Button dismissButton = new Button(this, null, android.R.attr.borderlessButtonStyle);
        dismissButton.setText(2131689508);
        dismissButton.setOnClickListener(new BugReportClickListener(this, 0));
        buttonRow.addView(dismissButton);
        Button submit = new Button(this);
        submit.setText(2131689521);
        submit.setOnClickListener(new BugReportClickListener(this, 1));
        submitButton = submit;
        buttonRow.addView(submit);
        content.addView(buttonRow, new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        scroll.setOnApplyWindowInsetsListener(new InsetsPaddingListener());
        setContentView(scroll);
        // Focus goes to the description so that typing can start there.
        descriptionInput.requestFocus();

        // Use a value that is already available, else produce it on a daemon thread.
        String cached = Telemetry.peekRemoteValue();
        if (cached != null) {
            // A value that is already available fills the status line right away, on the main
            // thread, during onCreate.
            onUploadResult(cached);
        } else {
            Thread worker = new Thread(new CallbackTask(21, this));
            // setDaemon must come before start, because calling it on a thread that has already
            // started throws IllegalThreadStateException. As a daemon, the thread does not keep
            // the process alive.
            worker.setDaemon(true);
            worker.start();
        }
    }

    @Override
    public final void onDestroy() {
        // Leaving without submitting hands the report back to the reporter for disposal.
        if (isFinishing() && !submitted) {
            BugReporter.deleteShot(reportData);
        }
        super.onDestroy();
    }
}
