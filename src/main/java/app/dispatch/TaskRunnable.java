/*
 * Packs a deferred action into a Runnable: the numeric kind picks one of 29 numbered branches or
 * the default branch in run, and target and argument carry the two objects that branch casts and
 * uses. Construction only stores the three final fields, and nothing happens until run is called.
 * Each branch casts target and argument to the types it expects, so a mismatch between kind and
 * the objects passed fails with ClassCastException only at run time. The branches deliver results
 * or failures to callbacks, set up surfaces and textures, change audio source state, capture
 * process output and send bug reports.
 */
package app.dispatch;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Surface;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.telemetry.BugReport;
import app.telemetry.BugReporter;
import app.telemetry.EnqueueResult;
import app.telemetry.ScreenshotResult;
import app.telemetry.Telemetry;

import com.lanmevia.telemetry.BugReportActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/** Runs one of several small deferred tasks, selected by {@code kind}. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 to 28 have their own cases, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order differs from the field order: target comes first, then kind, then
     * argument. Nothing is validated here, so wrong types only show up when run casts them.
     */
    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                A.e_2 deferredResult = (A.e_2) this.target;
                // getClass() is called only for its null check: a null target throws
                // NullPointerException before the callback ever receives it.
                deferredResult.getClass();
                ((C.U_2) this.argument).e(deferredResult);
                return;
            case 1:
                ((A.j0_2) this.target).c();
                // The target's c() always runs, but the argument is optional, and its c() is
                // skipped when it is null.
                A.j0_2 closeableResource = (A.j0_2) this.argument;
                if (closeableResource != null)
                    closeableResource.c();
                return;
            case 2:
                A.e0_2 resultHolder = (A.e0_2) this.target;
                resultHolder.getClass();
                ((C.U_2) this.argument).e(resultHolder);
                return;
            case 3:
                ((A.h0_2) this.target).a((A.s0_2) this.argument);
                return;
            case 4:
                C.d0_2 futureCallback = (C.d0_2) this.argument;
                C.F_2 futureHolder = (C.F_2) this.target;
                futureHolder.getClass();
                try {
                    // Only declares the checked exceptions handled below.
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // On success the callback receives futureHolder.X.Y. The catch sends either
                    // checked exception to the failure method a instead.
                    futureCallback.b(futureHolder.X.Y);
                    return;
                } catch (ExecutionException | InterruptedException e) {
                    futureCallback.a(e);
                    return;
                }
            case 5:
                C.I_2 deferrableSurface = (C.I_2) this.target;
                String stackTrace = (String) this.argument;
                deferrableSurface.getClass();
                try {
                    // get() blocks until the future in field e completes. Only on normal
                    // completion is n decremented, and its new value is passed to e together with
                    // the current value of m.
                    deferrableSurface.e.get();
                    deferrableSurface.e(
                            C.I_2.n.decrementAndGet(),
                            C.I_2.m.get(),
                            "Surface terminated");
                    return;
                } catch (Exception cause) {
                    // Any failure of the wait logs the stack trace string carried in argument,
                    // then throws an IllegalArgumentException that wraps the cause.
                    A.f_2.v(
                            "DeferrableSurface",
                            "Unexpected surface termination for "
                                    + deferrableSurface
                                    + "\nStack Trace:\n"
                                    + stackTrace);
                    // Reading the closed flag c and the use count b under lock a gives a
                    // consistent pair of values for the message.
                    synchronized (deferrableSurface.a) {
                        throw new IllegalArgumentException(
                                String.format(
                                        "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                        deferrableSurface,
                                        deferrableSurface.c,
                                        Integer.valueOf(deferrableSurface.b)),
                                cause);
                    }
                }
            case 6:
                ((androidx.lifecycle.D_2) ((G3.r_2) this.target).Y).f((C.X_2) this.argument);
                return;
            case 7:
                C.Y_2 stateValue = (C.Y_2) ((androidx.lifecycle.D_2) ((G3.r_2) this.target).Y).c();
                D1.i_2 completionCallback = (D1.i_2) this.argument;
                // A null current value means the observable was never set, so the callback gets an
                // IllegalStateException instead of a value.
                if (stateValue == null) {
                    completionCallback.c(new IllegalStateException("Observable has not yet been initialized with a value."));
                } else {
                    completionCallback.b(stateValue.a);
                }
                return;
            case 8:
                C.X_2 liveStateHolder = (C.X_2) this.target;
                // The state is forwarded to Y only while the flag X is true; otherwise the update
                // is dropped without any signal.
                if (liveStateHolder.X.get()) {
                    C.Y_2 stateValue2 = (C.Y_2) this.argument;
                    stateValue2.getClass();
                    liveStateHolder.Y.b(stateValue2.a);
                    return;
                }
                return;
            case 9:
                Iterable listeners = (List) this.target;
                t4.h.e(listeners, "$listenersList");
                E3.f_2 listenerOwner = (E3.f_2) this.argument;
                t4.h.e(listenerOwner, "this$0");
                // Every listener in the list receives the same owner field e, in the list's
                // iteration order.
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    ((D3.c_2) it.next()).a(listenerOwner.e);
                }
                return;
            case 10:
                ((T2.h) this.target).h((Typeface) this.argument);
                return;
            case 11:
                H3.t_2 workerTask = (H3.t_2) this.target;
                I3.j_2 settableFuture = (I3.j_2) this.argument;
                // When X.X of the worker task is an I3.a_2 the settable future is cancelled;
                // otherwise it is completed with the result of a0.a().
                if (!(workerTask.X.X instanceof I3.a_2)) {
                    settableFuture.l(workerTask.a0.a());
                    return;
                } else {
                    settableFuture.cancel(true);
                    return;
                }
            case 12:
                final ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                final com.google.common.util.concurrent.ListenableFuture innerFuture = (com.google.common.util.concurrent.ListenableFuture) this.argument;
                t4.h.e(constraintTrackingWorker, "this$0");
                t4.h.e(innerFuture, "$innerFuture");
                // Holding c0 makes the read of d0 and the choice of completion one step with
                // respect to other code that locks c0. When d0 is set, e0 gets a new x3.n_2
                // through j instead of being tied to innerFuture.
                synchronized (constraintTrackingWorker.c0) {
                    if (constraintTrackingWorker.d0) {
                        I3.j_2 settableFuture2 = constraintTrackingWorker.e0;
                        t4.h.d(settableFuture2, "future");
                        settableFuture2.j(new x3.n_2());
                    } else {
                        constraintTrackingWorker.e0.l(innerFuture);
                    }
                }
                return;
            case 13:
                final M.h surfaceTextureOwner = (M.h) this.target;
                final M.r_2 surfaceBinding = (M.r_2) this.argument;
                G.g_2 executor = surfaceTextureOwner.Z;
                I.d_2 frameListener = new I.d_2(surfaceTextureOwner, 1, surfaceBinding);
                boolean hasPending = false;
                // The executor and listener are published under lock X, and e0 is read in the same
                // block. c() is then called after the lock is released, so it never runs while X
                // is held.
                synchronized (surfaceBinding.X) {
                    surfaceBinding.d0 = executor;
                    surfaceBinding.c0 = frameListener;
                    if (surfaceBinding.e0) {
                        hasPending = true;
                    }
                }
                if (hasPending) {
                    surfaceBinding.c();
                }
                Surface surface = surfaceBinding.Y;
                M.j_2 textureRegistry = surfaceTextureOwner.X;
                textureRegistry.d(true);
                textureRegistry.c();
                HashMap hashMap = textureRegistry.b;
                // The surface is added to map b with the shared value t only if it is absent, so a
                // repeated binding keeps the existing entry. e0 then maps the binding to its
                // surface.
                if (!hashMap.containsKey(surface)) {
                    hashMap.put(surface, M.j_2.t);
                }
                surfaceTextureOwner.e0.put(surfaceBinding, surface);
                return;
            case 14:
                M.h surfaceTextureOwner2 = (M.h) this.target;
                // f0 counts each surface created by this branch.
                surfaceTextureOwner2.f0++;
                M.j_2 textureRegistry2 = surfaceTextureOwner2.X;
                textureRegistry2.d(true);
                textureRegistry2.c();
                int textureId = textureRegistry2.i;
                // The SurfaceTexture is built on texture id i, read after d(true) and c() have
                // run. Its default buffer size copies the width and height of the provider's b,
                // for example 1920 by 1080.
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                A.s0_2 surfaceProvider = (A.s0_2) this.argument;
                surfaceTexture.setDefaultBufferSize(surfaceProvider.b.getWidth(), surfaceProvider.b.getHeight());
                Surface surface2 = new Surface(surfaceTexture);
                M.g_2 textureSurfaceHolder =
                        new M.g_2(surfaceTextureOwner2, surfaceTexture, surface2);
                surfaceProvider.b(surface2, surfaceTextureOwner2.Z, textureSurfaceHolder);
                // The owner itself is the frame-available listener, and frames are delivered on
                // the handler a0.
                surfaceTexture.setOnFrameAvailableListener(surfaceTextureOwner2, surfaceTextureOwner2.a0);
                return;
            case 15:
                M.r_2 surfaceBinding2 = (M.r_2) this.target;
                surfaceBinding2.getClass();
                ((O1.a_2) ((AtomicReference) this.argument).get()).b(new A.j_2(surfaceBinding2));
                return;
            case 16:
                G.l_2 executorHolder = ((Q.B_2) this.target).c;
                X.n_2 payload = (X.n_2) this.argument;
                // This branch does not act directly: it wraps the payload in a CallbackTask of
                // kind 14 and hands it to the target's executor c.
                executorHolder.execute(new CallbackTask(14, payload));
                return;
            case 17:
                ((Q.h) this.target).f0.b((Q.V_2) this.argument);
                return;
            case 18:
                Q.N_2 pendingRecording = (Q.N_2) this.target;
                C.I_2 deferrableSurface2 = pendingRecording.m;
                // The comparison is by reference: F() runs only when the argument is the same
                // instance as the recording's current surface m, so an event for an older surface
                // is ignored.
                if (((C.I_2) this.argument) == deferrableSurface2) {
                    pendingRecording.F();
                    return;
                }
                return;
            case 19:
                Q.J_2 recordingListener = (Q.J_2) this.target;
                recordingListener.getClass();
                C.n0_2 owner = (C.o0_2) this.argument;
                // The listener is removed from two collections of the owner, b.e and f.
                owner.b.e.remove(recordingListener);
                owner.f.remove(recordingListener);
                return;
            case 20:
                ((Q.Q_2) this.target).h.a((Surface) this.argument);
                return;
            case 21:
                G3.l_2 recorderErrorHandler = (G3.l_2) this.target;
                recorderErrorHandler.getClass();
                Throwable error = (Throwable) this.argument;
                A.f_2.w("Recorder", "Error occurred after audio source started.", error);
                // Every error is logged, but only instances of T.e_2 are passed on to Y.
                if (error instanceof T.e_2) {
                    ((O1.a_2) recorderErrorHandler.Y).b(error);
                    return;
                }
                return;
            case 22:
                T.d_2 audioSourceController = (T.d_2) this.target;
                // t.q_2.h turns field g into an ordinal. States 0 and 1 continue, state 2 throws
                // AssertionError, and any other state returns without action. b(requested) is
                // called only when requested differs by reference from the current l.
                int state = t.q_2.h(audioSourceController.g);
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        return;
                    }
                    throw new AssertionError("AudioSource is released");
                }
                X.y current = audioSourceController.l;
                X.y requested = (X.y) this.argument;
                if (current != requested) {
                    audioSourceController.b(requested);
                    return;
                }
                return;
            case 23:
                D1.i_2 completionCallback2 = (D1.i_2) this.argument;
                T.d_2 audioSourceController2 = (T.d_2) this.target;
                audioSourceController2.getClass();
                try {
                    int state2 = t.q_2.h(audioSourceController2.g);
                    // In states 0 and 1 the controller clears its value with b(null), calls a() on
                    // e and on d, then e(), and moves to state 3 with d(3). In any other state it
                    // does nothing but still reports success. Any Throwable from these steps goes
                    // to the failure method c.
                    if (state2 == 0 || state2 == 1) {
                        audioSourceController2.b(null);
                        audioSourceController2.e.a();
                        audioSourceController2.d.a();
                        audioSourceController2.e();
                        audioSourceController2.d(3);
                    }
                    completionCallback2.b(null);
                    return;
                } catch (Throwable failure) {
                    completionCallback2.c(failure);
                    return;
                }
            case 24:
                // Copies the controller's t into field X_3 of the Z object that the handler holds.
                double value = ((T.d_2) this.target).t;
                ((Q.B_2) ((G3.l_2) this.argument).Z).X_3 = value;
                return;
            case 25:
                Process process = (Process) this.target;
                ArrayList lines = (ArrayList) this.argument;
                t4.h.e(lines, "$lines");
                try {
                    // Reads the process's standard output line by line until end of stream. Each
                    // line is appended while holding the list's monitor, so other threads that
                    // lock the same list see each addition whole.
                    InputStream inputStream = process.getInputStream();
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    try {
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            synchronized (lines) {
                                lines.add(readLine);
                            }
                        }
                    } catch (Throwable readError) {
                        // The reader is passed to c5.d_2.o together with the read error, and the
                        // error is rethrown to the outer catch, which drops it. On success o
                        // receives null instead.
                        c5.d_2.o(bufferedReader, readError);
                        throw readError;
                    }
                    c5.d_2.o(bufferedReader, null);
                } catch (Throwable ignored) {
                    // Failures while reading the process output are dropped.
                }
                return;
            case 26:
                s4.c_2 doneCallback = (s4.c_2) this.target;
                t4.h.e(doneCallback, "$done");
                // The callback receives a ScreenshotResult built from the file in argument and
                // false.
                doneCallback.c(new ScreenshotResult((File) this.argument, false));
                return;
            case 27:
                BugReportActivity bugReportActivity = (BugReportActivity) this.target;
                t4.h.e(bugReportActivity, "this$0");
                bugReportActivity.onUploadResult((String) this.argument);
                return;
            case 28:
                BugReport bugReport = (BugReport) this.target;
                t4.h.e(bugReport, "$snap");
                // The argument text goes through B4.i_2.Q0, and its string form is what gets sent.
                String text = B4.i_2.Q0((String) this.argument).toString();
                String currentId = Telemetry.peekRemoteValue();
                // The reporter id is peeked first and fetched only when the peek returns null.
                String reporterId = currentId == null ? Telemetry.fetchRemoteValue() : currentId;
                EnqueueResult result = BugReporter.send(
                        bugReport,
                        text,
                        false,
                        null,
                        bugReport.target,
                        true,
                        true,
                        true,
                        true,
                        reporterId,
                        null);
                Log.i(
                        "ExampleDiagnostics",
                        "bugreport headless: id=" + bugReport.id + " result=" + result);
                // deleteShot is called after send returns, whatever result was logged.
                BugReporter.deleteShot(bugReport);
                return;
            default:
                kotlin.jvm.internal.Ref.ObjectRef resultRef = (kotlin.jvm.internal.Ref.ObjectRef) this.target;
                t4.h.e(resultRef, "$out");
                s4.a_2 contentLoader = (s4.a_2) this.argument;
                t4.h.e(contentLoader, "$loader");
                Object loaded;
                try {
                    // The loader's result is cast to String; any Throwable, including a failed
                    // cast, is turned into a value by f4.a_2.b.
                    loaded = (String) contentLoader.b();
                } catch (Throwable e) {
                    loaded = f4.a_2.b(e);
                }
                // Failure values become null in element; a successful load, including null, is stored as
                // is.
                resultRef.element = loaded instanceof f4.k_2 ? null : loaded;
                return;
        }
    }
}
