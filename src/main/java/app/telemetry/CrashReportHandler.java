/*
 * Uncaught-exception handler. When telemetry is enabled, it turns the crash into a fatal
 * "uncaught" CrashEvent and submits it, then hands the throwable to the handler it wrapped, or
 * kills the process if there is none. Reporting runs inside a catch-all, so a failure while
 * building or submitting the event does not stop the hand-off.
 */
package app.telemetry;

import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(Thread.UncaughtExceptionHandler handler) {
        this.defaultHandler = handler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        try {
            Telemetry telemetry = Telemetry.INSTANCE;
            if (Telemetry.isEnabled()) {
                Intrinsics.checkNotNull(th);
                // Walk at most five levels down the cause chain.
                Throwable th2 = th;
                int i = 0;
                while (i < 5) {
                    Throwable cause = th2.getCause();
                    // The walk stops early on a null or self-referencing cause. For example, A
                    // caused by B caused by C ends on C, and C's class name becomes the event's
                    // name.
                    if (cause == null || cause == th2) {
                        break;
                    }
                    i++;
                    th2 = cause;
                }
                String name = th2.getClass().getName();
                String message = th2.getMessage();
                // The message falls back from the deepest cause to the top throwable. An empty
                // result then falls back to the deepest cause's simple class name.
                if (message == null) {
                    message = th.getMessage();
                    if (message == null) {
                        message = "";
                    }
                }
                if (message.length() == 0) {
                    message = th2.getClass().getSimpleName();
                }
                // The stack trace is taken from the top throwable, not the deepest cause, so the
                // recorded text covers the whole chain.
                String stackTrace = kotlin.ExceptionsKt.stackTraceToString(th);
                String threadName;
                // A crash on the main looper's thread is labelled "main". Any other thread gets
                // "thread:" plus the name from Telemetry.getThreadName.
                if (thread == Looper.getMainLooper().getThread()) {
                    threadName = "main";
                } else {
                    Intrinsics.checkNotNull(thread);
                    threadName = "thread:".concat(Telemetry.getThreadName(thread));
                }
                telemetry.submitEvent(new CrashEvent("exception", "fatal", false, "uncaught", name, message, stackTrace, threadName, null, 768), true);
            }
        } catch (Throwable th3) {
        }
        Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, th);
        } else {
            // With no wrapped handler, the process is killed directly, and System.exit(10) follows
            // it.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }
}
