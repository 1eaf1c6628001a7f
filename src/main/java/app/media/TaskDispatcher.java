/*
 * Packs a task code and three untyped arguments so one Runnable can carry many kinds of deferred
 * work. That work includes forwarding media, DRM and analytics events, registering callbacks with
 * executors, winding down an encoder, and routing a camera surface request. It also covers loading
 * emoji font metadata, showing a bug-report result and finishing a work item. The constructors
 * only store values; all casting and work happen in run(), whose switch on taskType decides how
 * target, payload and extra are read. Nothing checks the argument types before run(), so each code
 * must be paired with the types its branch casts to.
 */
package app.media;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.Toast;

import analytics.DispatchToken;
import analytics.ThreadDispatcher;
import kotlin.NoWhenBranchMatchedException;
import app.dispatch.SurfaceProvider;
import app.telemetry.BugReporter;
import app.telemetry.EnqueueResult;
import app.telemetry.TaskRunnable;
import com.lanmevia.telemetry.BugReportActivity;
import common.QualityLadder;
import renderer.RequestCallback;
import kotlin.jvm.internal.Intrinsics;
import shared.StringFormatter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of several small deferred tasks; taskType selects which one and how
 * target, payload and extra are interpreted.
 */
public final class TaskDispatcher implements Runnable {

    /**
     * Codes 0 to 22 each have a branch; any other value, negative or larger, runs the default
     * branch.
     */
    public final int taskType;
    /**
     * target, payload and extra change meaning with taskType; a wrong type throws
     * ClassCastException only when run() casts it.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Whatever its position in the parameter list, the Executor argument lands in target, where
     * run() casts it back in the branches that post work.
     */
    public TaskDispatcher(Object payload, Object extra, Executor executor, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.extra = extra;
        this.target = executor;
    }

    public TaskDispatcher(Object target, Object payload, Object extra, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public TaskDispatcher(Object payload, Executor executor, Object extra, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = executor;
        this.extra = extra;
    }

    // Always dispatches an encoder error; the int argument is not used.
    public TaskDispatcher(encoder.EncoderListener target, int taskType, String payload, Throwable extra) {
        this.taskType = 8;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (taskType) {
            // Passes a format change to a source event listener, with the window index and period
            // taken from target and the load data from extra.
            case 21: {
                events.ListenerTarget eventTarget = (events.ListenerTarget) target;
                int windowIndex = eventTarget.windowIndex;
                source.PeriodId period = (source.PeriodId) eventTarget.periodId;
                source.SourceEventListener listener = (source.SourceEventListener) payload;
                listener.onFormatChanged(windowIndex, period, (source.LoadData) extra);
                break;
            }
            // Sets the audio stream's callback from extra together with the executor held in
            // target.
            case 6: {
                audio.AudioStream audioStream = ((audio.AudioPipeline) payload).stream;
                audioStream.setCallback((stream.StreamCallback) extra, (executor.OrderedExecutor) target);
                break;
            }
            // Posts a CallbackRunnable for the future and callback to the executor in target
            // instead of running it on this thread.
            case 0: {
                callbacks.ResultCallback callback = (callbacks.ResultCallback) extra;
                futures.ChainedFuture future = (futures.ChainedFuture) payload;
                ((Executor) target).execute(new CallbackRunnable(future, callback));
                break;
            }
            // Sends analytics event 1017 with the format and reuse evaluation under a fresh token.
            // Each getClass call throws NullPointerException if the callback, its listener or the
            // player is null.
            case 22: {
                RequestCallback callback = (RequestCallback) target;
                callback.getClass();
                int sdkLevel = helpers.PlatformUtil.sdkLevel;
                playback.PlayerListener listener = callback.listener;
                listener.getClass();
                playback.PlayerImpl owner = listener.player;
                owner.getClass();
                ThreadDispatcher dispatcher = owner.analytics;
                DispatchToken token = dispatcher.newToken();
                player.TrackFormat format = (player.TrackFormat) payload;
                playback.ReuseEvaluation evaluation = (playback.ReuseEvaluation) extra;
                dispatcher.send(token, 1017, new analytics.TokenEvent(token, format, evaluation, 13));
                break;
            }
            // Runs exactly one runnable: payload when closed is set, extra otherwise; only the one
            // taken must be non-null.
            case 2: {
                camera.ClosableState closable = (camera.ClosableState) target;
                Runnable whenClosed = (Runnable) payload;
                Runnable whenOpen = (Runnable) extra;
                if (closable.closed) {
                    whenClosed.run();
                } else {
                    whenOpen.run();
                }
                break;
            }
            // Winds down the encoder core. Unless its state is 8, the codec is flushed, and
            // flushed set, when the input is a SurfaceSource and skipFlush is off; otherwise the
            // codec is stopped. The optional callback runs next.
            case 9: {
                encoder.EncoderCore core = (encoder.EncoderCore) target;
                if (core.state != 8) {
                    List<Integer> returnedBuffers = (List<Integer>) payload;
                    if (!returnedBuffers.isEmpty()) {
                        A.f_2.t(core.tag, "encoded data and input buffers are returned");
                    }
                    if (core.input instanceof encoder.SurfaceSource && !core.skipFlush) {
                        core.codec.flush();
                        core.flushed = true;
                    } else {
                        core.codec.stop();
                    }
                }
                Runnable codecCallback = (Runnable) extra;
                if (codecCallback != null) {
                    codecCallback.run();
                }
                // State is read after the callback, so a change made by the callback decides the
                // outcome. Example: state 6 with a flushed SurfaceSource skips reset, sets 1, then
                // starts and pauses; state 7 only releases the codec.
                int state = core.state;
                if (state == 7) {
                    core.releaseCodec();
                } else {
                    if (!core.flushed) {
                        core.reset();
                    }
                    core.setState(1);
                    if (state == 5 || state == 6) {
                        core.start();
                        if (state == 6) {
                            core.pause();
                        }
                    }
                }
                break;
            }
            // Refreshes the analytics period-queue tracker. A non-empty list makes its first id
            // the playing period and extra the reading period, and a null extra throws; an empty
            // list leaves both unchanged. The current period is recomputed only while null, then
            // the tracker takes the player's current timeline.
            case 14: {
                lists.ArrayBackedList periodIds = ((lists.ListBuilder) payload).build();
                ThreadDispatcher dispatcher = ((playback.PlaylistUpdater) target).analytics;
                player.PlayerApi playerApi = dispatcher.player;
                playerApi.getClass();
                queue.PeriodQueueTracker tracking = dispatcher.queueTracker;
                tracking.getClass();
                tracking.periods = lists.FixedList.copyOf(periodIds);
                if (!periodIds.isEmpty()) {
                    tracking.playingPeriodId = (source.PeriodId) periodIds.get(0);
                    source.PeriodId currentPlaying = (source.PeriodId) extra;
                    currentPlaying.getClass();
                    tracking.readingPeriodId = currentPlaying;
                }
                if (((source.PeriodId) tracking.currentPeriodId) == null) {
                    tracking.currentPeriodId = queue.PeriodQueueTracker.findCurrent(playerApi, (lists.FixedList) tracking.periods, (source.PeriodId) tracking.playingPeriodId, (player.TimelinePeriod) tracking.period);
                }
                tracking.updateTimeline(((playback.PlayerImpl) playerApi).currentTimeline());
                break;
            }
            // closeRequest runs first. A destroyed surface clears the flag and declines the
            // request, completing it with null. Otherwise the request, listener and resolution are
            // stored with provided reset to false. If tryProvideSurface fails, the view's holder
            // is set to the requested fixed size.
            case 13: {
                preview.SurfaceCallback callback = ((preview.SurfaceViewPreview) target).surfaceCallback;
                callback.closeRequest();
                boolean destroyed = callback.surfaceDestroyed;
                SurfaceProvider request = (SurfaceProvider) payload;
                if (destroyed) {
                    callback.surfaceDestroyed = false;
                    request.decline();
                    request.completer.complete(null);
                } else {
                    callback.request = request;
                    callback.listener = (camera.SurfaceListener) extra;
                    Size resolution = request.resolution;
                    callback.targetSize = resolution;
                    callback.provided = false;
                    if (!callback.tryProvideSurface()) {
                        A.f_2.t("SurfaceViewImpl", "Wait for new Surface creation.");
                        callback.owner.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                    }
                }
                break;
            }
            case 20: {
                capture.SessionCompat.onSurfacePrepared(((capture.StateCallbackWrapper) target).wrapped, (CameraCaptureSession) payload, (Surface) extra);
                break;
            }
            // Maps the observer to its executor, replacing any earlier executor for it, and at
            // once posts the registry's current state to it on that executor. getClass makes a
            // null observer or executor throw before anything is stored.
            case 10: {
                encoder.ObserverRegistry registry = (encoder.ObserverRegistry) payload;
                Map observers = registry.observers;
                Executor executor = (Executor) target;
                StateObserver callback = (StateObserver) extra;
                callback.getClass();
                executor.getClass();
                observers.put(callback, executor);
                status.StateValue currentState = registry.state;
                executor.execute(new TaskRunnable(callback, 6, currentState));
                break;
            }
            // Calls liveData.f with payload only when payload is non-null, then looks extra up in
            // the observer list.
            case 1: {
                androidx.lifecycle.B_2 liveData = (androidx.lifecycle.D_2) ((QualityLadder) target).liveData;
                CrashEvent value = (CrashEvent) payload;
                if (value != null) {
                    liveData.f(value);
                }
                liveData.getClass();
                androidx.lifecycle.B_2.a("observeForever");
                CrashEvent observer = (CrashEvent) extra;
                androidx.lifecycle.A_2 callback = new androidx.lifecycle.A_2(liveData, observer);
                collection.ObserverMap items = liveData.b;
                collection.ObserverEntry entry = items.getEntry(observer);
                Object cursorValue;
                // A new observer is appended after end, or becomes both start and end when the
                // list is empty, and size grows by one. An observer already listed keeps its
                // wrapper, so a(true) is called only for a newly added one.
                if (entry != null) {
                    cursorValue = entry.value;
                } else {
                    collection.ObserverEntry entry2 = new collection.ObserverEntry(observer, callback);
                    items.size++;
                    collection.ObserverEntry currentEntry = items.end;
                    if (currentEntry == null) {
                        items.start = entry2;
                        items.end = entry2;
                    } else {
                        currentEntry.next = entry2;
                        entry2.previous = currentEntry;
                        items.end = entry2;
                    }
                    cursorValue = null;
                }
                androidx.lifecycle.A_2 existingWrapper = (androidx.lifecycle.A_2) cursorValue;
                if (existingWrapper == null) {
                    callback.a(true);
                }
                break;
            }
            // Registration is accepted only while the capture state's ordinal is 0; ordinals 1 and
            // 2 throw AssertionError and any other ordinal is ignored.
            case 5: {
                audio.AudioCapture audioCapture = (audio.AudioCapture) payload;
                int stateOrdinal = StringFormatter.ordinalOf(audioCapture.state);
                if (stateOrdinal == 0) {
                    audioCapture.callbackExecutor = (Executor) target;
                    audioCapture.callback = (common.RecordingCallback) extra;
                } else if (stateOrdinal == 1 || stateOrdinal == 2) {
                    throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                }
                break;
            }
            // Sets the AtomicBoolean in target to true, then removes the listener from both
            // callback lists; removing from the builder's ArrayList changes nothing if the
            // listener is absent.
            case 4: {
                G.k_2.k("Surface update cancellation should only occur on main thread.",
                        android.support.v4.media.session.b_2.V());
                ((AtomicBoolean) target).set(true);
                EventQueue eventQueue = (Sanitizer) payload;
                ArrayList callbacks = eventQueue.builder.callbacks;
                CaptureListener listener = (CaptureListener) extra;
                callbacks.remove(listener);
                eventQueue.repeatingCallbacks.remove(listener);
                break;
            }
            // The holder's third element supplies the analytics; payload is a Pair of window index
            // and period id, extra the load data. Case 15 uses the same layout to pass DRM errors.
            case 16: {
                playback.PlayerComponents components = (playback.PlayerComponents) ((common.Holder) target).third;
                components.analytics.onFormatChanged(
                        (Integer) ((Pair) payload).first,
                        (source.PeriodId) ((Pair) payload).second,
                        ((source.LoadData) extra));
                break;
            }
            // Adds the capture listener to the set once, however often it is registered, while its
            // executor in the map is replaced by the latest one.
            case 19: {
                preview.CallbackRegistry registry = ((shared.CameraController) payload).callbackRegistry;
                HashSet callbacks = (HashSet) registry.callbacks;

                CaptureListener listener = (CaptureListener) extra;
                callbacks.add(listener);
                ((ArrayMap) registry.executors).put(listener, (Executor) target);
                break;
            }
            case 3: {
                ((common.ConfigMerger) target).mergeEntry((camera.MutableConfig) payload, (Map.Entry) extra);
                break;
            }
            case 8: {
                ((encoder.EncoderListener) target).onError(new encoder.EncoderFailure(((String) payload), (((Throwable) extra))));
                break;
            }
            // Picks a string resource from the result's ordinal, formatting ordinal 0 with the
            // report id, and shows it as a long toast (duration 1). An ordinal above 3 throws
            // NoWhenBranchMatchedException before any toast.
            case 7: {
                EnqueueResult result = (EnqueueResult) target;
                BugReportActivity activity = (BugReportActivity) payload;
                String id = (String) extra;
                int ordinal = result.ordinal();
                String message;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            message = activity.getString(2131689516);
                        } else {
                            message = activity.getString(2131689513);
                        }
                    } else {
                        message = activity.getString(2131689517);
                    }
                } else {
                    message = activity.getString(2131689522, id);
                }
                Toast.makeText(activity.getApplicationContext(), message, 1).show();
                // On LIMIT the activity stays open, with submitted cleared and the send button
                // enabled again; an unset button throws. Any other result calls
                // BugReporter.deleteShot with the report data and finishes the activity.
                if (result == EnqueueResult.LIMIT) {
                    activity.submitted = false;
                    View send = activity.submitButton;
                    if (send == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("send");
                        throw null;
                    }
                    send.setEnabled(true);
                } else {
                    BugReporter.deleteShot(activity.reportData);
                    activity.finish();
                }
                break;
            }
            case 15: {
                common.Holder holder = (common.Holder) target;
                playback.PlayerComponents components = (playback.PlayerComponents) holder.third;
                components.analytics.onDrmError(
                        (Integer) ((Pair) payload).first,
                        (source.PeriodId) ((Pair) payload).second,
                        ((Exception) extra));
                break;
            }
            case 18: {
                drm.EventTarget eventTarget = (drm.EventTarget) target;
                int windowIndex = eventTarget.windowIndex;
                source.PeriodId period = eventTarget.periodId;
                drm.DrmEventListener listener = (drm.DrmEventListener) payload;
                Exception error = (Exception) extra;
                listener.onDrmError(windowIndex, period, error);
                break;
            }
            // Resolves the font config from the task's context and gives the worker to the
            // metadata loader under its lock. It then starts loading with a callback that holds
            // the future and worker. The missing-config RuntimeException is thrown inside the try,
            // so it ends like any other failure: the throwable goes to future.C and the worker is
            // shut down.
            case 12: {
                emoji.FontLoaderTask task = (emoji.FontLoaderTask) target;
                c5.d_2 future = (c5.d_2) payload;
                ThreadPoolExecutor worker = (ThreadPoolExecutor) extra;
                task.getClass();
                try {
                    emoji.EmojiConfig config = android.support.v4.media.session.b_2.K(task.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    emoji.FontMetadataLoader loader = (emoji.FontMetadataLoader) config.metadataLoader;
                    synchronized (loader.lock) {
                        loader.executor = worker;
                    }
                    ((emoji.MetadataLoader) config.metadataLoader).load(new emoji.LoadCallback(future, worker));
                } catch (Throwable t) {
                    future.C(t);
                    worker.shutdown();
                }
                break;
            }
            // Same path as case 22, but sends event 1009 with 15 in place of 13.
            case 17: {
                RequestCallback callback2 = (RequestCallback) target;
                callback2.getClass();
                int sdkLevel = helpers.PlatformUtil.sdkLevel;
                playback.PlayerListener listener2 = callback2.listener;
                listener2.getClass();
                playback.PlayerImpl owner2 = listener2.player;
                owner2.getClass();
                ThreadDispatcher dispatcher = owner2.analytics;
                DispatchToken token = dispatcher.newToken();
                player.TrackFormat format = (player.TrackFormat) payload;
                playback.ReuseEvaluation evaluation2 = (playback.ReuseEvaluation) extra;
                dispatcher.send(token, 1009, new analytics.TokenEvent(token, format, evaluation2, 15));
                break;
            }
            // Does nothing once the encoder state is 8. Otherwise it posts a CallbackTask to the
            // supplied executor. A RejectedExecutionException is caught and handed to A.f_2.w with
            // the encoder tag, so a refusing executor does not make run() throw.
            case 11: {
                Executor executor = (Executor) target;
                encoder.EncoderListener listener = (encoder.EncoderListener) extra;
                encoder.EncoderSession session = (encoder.EncoderSession) payload;
                encoder.EncoderCore core = session.encoder;
                if (core.state == 8) break;
                try {
                    listener.getClass();
                    executor.execute(new encoder.CallbackTask(listener, 1));
                } catch (RejectedExecutionException e4) {
                    A.f_2.w(core.tag, "Unable to post to the supplied executor.", e4);
                }
                break;
            }
            // future.get() blocks until the work result is ready. An interrupt or a failed
            // computation counts as true, which is reported as reschedule.
            default: {
                work.WorkProcessor manager = (work.WorkProcessor) target;
                async.PendingFuture future = (async.PendingFuture) payload;
                work.WorkRunner runner = (work.WorkRunner) extra;
                manager.getClass();
                boolean repeat;
                try {
                    repeat = ((Boolean) future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused) {
                    repeat = true;
                }
                // The worker for this id is removed only if it is still this runner, so a newer
                // runner under the same id stays. Every listener is then told the id and the
                // reschedule flag while the lock is held.
                synchronized (manager.lock) {
                    common.WorkId id = ids.WorkIds.idOf(runner.spec);
                    String identifier = id.workSpecId;
                    if (((work.WorkRunner) manager.getWorker(identifier)) == runner) {
                        manager.removeWorker(identifier);
                    }
                    logging.WorkLogger.get().debug(work.WorkProcessor.TAG, work.WorkProcessor.class.getSimpleName() + " " + identifier + " executed; reschedule = " + repeat);
                    Iterator<work.CompletionListener> snapshotIterator = ((ArrayList<work.CompletionListener>) manager.listeners).iterator();
                    while (snapshotIterator.hasNext()) {
                        snapshotIterator.next().onExecuted(id, repeat);
                    }
                }
            }
        }
    }
}
