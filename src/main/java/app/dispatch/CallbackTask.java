package app.dispatch;

import android.text.TextUtils;

/**
 * Runnable selected by {@code kind}, holding the one object its work is on. Kind 29 is the
 * activity back dispatcher's fallback: with no back callback registered, it runs the platform's
 * own back handling (Activity.onBackPressed) on the activity. Kind 20 is the screenshot's timeout:
 * it completes the capture as failed (a no-op once PixelCopy has answered). Kind 21 produces the
 * bug-report screen's remote value on its daemon thread and hands it to the screen on the main
 * thread. Kind 22 is the three-finger hold's timer: when the fingers have stayed still long
 * enough, the hold opens the report at their centroid.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20: {
                ((app.telemetry.CaptureHandler) target).complete(false);
                return;
            }
            case 21: {
                com.lanmevia.telemetry.BugReportActivity activity = (com.lanmevia.telemetry.BugReportActivity) target;
                // Fetched on this task's thread. The screen is touched only through its main
                // handler.
                String value = app.telemetry.Telemetry.fetchRemoteValue();
                activity.mainHandler.post(() -> activity.onUploadResult(value));
                return;
            }
            case 22: {
                app.telemetry.TouchGestureCallback gesture = (app.telemetry.TouchGestureCallback) target;
                // Uptime rather than wall-clock time, so a clock change cannot shorten or stretch
                // the dwell. Null means no qualifying hold, and nothing opens.
                float[] centroid = gesture.multiTouchDetector.centroidAfterDwell(android.os.SystemClock.uptimeMillis());
                if (centroid != null) {
                    gesture.cancelPending(centroid);
                }
                return;
            }
            case 29: {
                d.l_2 activity = (d.l_2) target;
                try {
                    // Only these two exact platform messages are swallowed. The match is on the
                    // full text, so any other wording is rethrown.
                    activity.onBackPressedFallback();
                } catch (IllegalStateException e) {
                    // Back after the state is saved is dropped rather than crashing the activity.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    // A fragment host that is already gone is treated the same way.
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;
            }
            default:
                // A task built with an unknown kind fails when it runs, not when it is built.
                throw new IllegalStateException("CallbackTask kind " + kind + " has no work");
        }
    }
}
