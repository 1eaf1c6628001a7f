/*
 * Window.Callback wrapper that forwards every callback to the wrapped delegate while watching
 * touch and back-key input to record user steps for bug reports. While BugReporter.canReport()
 * holds, touch events pass through trackGesture. It classifies a single-pointer sequence as tap,
 * long press or swipe with HoldGestureTracker, resolves the touched view through ViewInspector,
 * and adds a step to BugReporter. Sequences with extra pointers go to StillnessTracker. When its
 * centroidAfterDwell returns a point, cancelPending sends a cancel to the app and calls
 * BugReporter.onShake. lastTarget, pendingEvent and cancelled carry state between the events of
 * one touch sequence.
 */
package app.telemetry;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dispatch.CallbackTask;
import app.dispatch.Hashing;
import kotlin.collections.ArraysKt;
import g4.l_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TouchGestureCallback implements Window.Callback {
    public final Window.Callback delegate;
    /**
     * Held weakly, so this callback does not keep a finished activity alive. Every use checks for
     * a cleared reference and skips its work if the activity is gone.
     */
    public final WeakReference activityRef;
    public final StillnessTracker multiTouchDetector;
    public final HoldGestureTracker touchTracker;
    public final Handler mainHandler;
    public final CallbackTask longPressRunnable;
    /**
     * View resolved at ACTION_DOWN and used as the target of a tap or long-press step at
     * ACTION_UP. It is cleared after any recorded gesture.
     */
    public BugTarget lastTarget;
    /**
     * Private copy of the latest accepted multi-pointer event, owned by this object. Each
     * replacement recycles the previous copy, and cancelPending uses it to build the cancel sent
     * to the delegate.
     */
    public MotionEvent pendingEvent;
    /**
     * Set by cancelPending. While true, trackGesture ignores events and dispatchTouchEvent
     * swallows them until the sequence's UP or CANCEL.
     */
    public boolean cancelled;

    public TouchGestureCallback(Window.Callback callback, Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.delegate = callback;
        this.activityRef = new WeakReference(activity);
        // The multi-pointer tracker gets 30 dp in pixels, for example 90.0 at density 3.0. The
        // single-pointer tracker gets 1.5 times the system touch slop and the system long-press
        // timeout as its hold time.
        float density = activity.getResources().getDisplayMetrics().density;
        this.multiTouchDetector = new StillnessTracker(density * 30.0f);
        this.touchTracker = new HoldGestureTracker(ViewConfiguration.get(activity).getScaledTouchSlop() * 1.5f, ViewConfiguration.getLongPressTimeout());
        this.mainHandler = new Handler(Looper.getMainLooper());
        // This is the task posted with a delay at ACTION_POINTER_DOWN. It is removed on UP,
        // CANCEL, POINTER_UP, a rejected move and in cancelPending.
        this.longPressRunnable = new CallbackTask(22, this);
    }

    // Flattened x/y pairs of all pointers, leaving out the one going up.
    public static float[] getActivePointerCoords(MotionEvent motionEvent) {
        int pointerCount = motionEvent.getPointerCount();
        int liftingIndex = -1;
        // Action 6 is ACTION_POINTER_UP, whose lifting pointer is still present in the event, so
        // its index is skipped. For example, three pointers with index 1 lifting yield [x0, y0,
        // x2, y2].
        if (motionEvent.getActionMasked() == 6) {
            liftingIndex = motionEvent.getActionIndex();
        }
        ArrayList arrayList = new ArrayList(pointerCount * 2);
        for (int index = 0; index < pointerCount; index++) {
            if (index != liftingIndex) {
                arrayList.add(Float.valueOf(motionEvent.getX(index)));
                arrayList.add(Float.valueOf(motionEvent.getY(index)));
            }
        }
        float[] coords = new float[arrayList.size()];
        Iterator it = arrayList.iterator();
        int position = 0;
        while (it.hasNext()) {
            coords[position] = ((Number) it.next()).floatValue();
            position++;
        }
        return coords;
    }

    /**
     * Aborts the running touch sequence and reports a shake at point. It removes the delayed task,
     * sends the delegate a CANCEL copy of pendingEvent, and releases pendingEvent. Setting
     * cancelled swallows the rest of the sequence, and clearing downTime stops ACTION_UP from
     * reporting a gesture. Then it calls BugReporter.onShake. If the activity is gone, only the
     * delayed task is removed.
     */
    public final void cancelPending(float[] point) {
        this.mainHandler.removeCallbacks(this.longPressRunnable);
        final Activity activity = (Activity) this.activityRef.get();
        if (activity == null) {
            return;
        }
        final MotionEvent motionEvent = this.pendingEvent;
        if (motionEvent != null) {
            // A separate copy is sent with action 3 (ACTION_CANCEL), leaving the stored event
            // unchanged until it is recycled below. A Throwable from the delegate is swallowed, so
            // the copy is still recycled.
            final MotionEvent obtain = MotionEvent.obtain(motionEvent);
            obtain.setAction(3);
            try {
                this.delegate.dispatchTouchEvent(obtain);
            } catch (Throwable th) {
            }
            obtain.recycle();
        }
        MotionEvent motionEvent2 = this.pendingEvent;
        if (motionEvent2 != null) {
            motionEvent2.recycle();
        }
        this.pendingEvent = null;
        this.cancelled = true;
        this.touchTracker.downTime = -1L;
        BugReporter.onShake(activity, point);
    }

    public final void trackGesture(MotionEvent motionEvent) {
        // While a cancelled sequence is still running, nothing from it is tracked or recorded.
        if (this.cancelled) {
            return;
        }

        long eventTime = motionEvent.getEventTime();
        int actionMasked = motionEvent.getActionMasked();
        WeakReference weakReference = this.activityRef;
        Handler handler = this.mainHandler;
        StillnessTracker stillnessTracker = this.multiTouchDetector;
        final HoldGestureTracker holdGestureTracker = this.touchTracker;

        switch (actionMasked) {
            // ACTION_DOWN starts a new single-pointer gesture and resolves the view under the
            // finger into lastTarget. hitTestNode fills three holders. A BugTarget in the third
            // wins; otherwise the view in the second, or failing that the first, is described. Any
            // failure leaves lastTarget null.
            case 0:
                stillnessTracker.reset();
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                holdGestureTracker.downTime = eventTime;
                holdGestureTracker.downX = x;
                holdGestureTracker.downY = y;
                holdGestureTracker.moved = false;
                holdGestureTracker.reported = false;
                Activity activity2 = (Activity) weakReference.get();
                BugTarget bugTarget2 = null;
                if (activity2 != null) {
                    Window window = activity2.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            try {
                                float x2 = motionEvent.getX();
                                float y2 = motionEvent.getY();
                                Ref.ObjectRef holderRef = new Ref.ObjectRef();
                                Ref.ObjectRef holderRef2 = new Ref.ObjectRef();
                                Ref.ObjectRef holderRef3 = new Ref.ObjectRef();
                                ViewInspector.hitTestNode(x2, y2, holderRef, holderRef2, holderRef3, decorView);
                                BugTarget bugTarget3 = (BugTarget) holderRef3.element;
                                if (bugTarget3 == null) {
                                    View view = (View) holderRef2.element;
                                    View view2 = view != null ? view : (View) holderRef.element;
                                    if (view2 != null) {
                                        bugTarget3 = ViewInspector.describeNode(view2);
                                    }
                                }
                                bugTarget2 = bugTarget3;
                            } catch (Throwable th) {
                                bugTarget2 = null;
                            }
                        }
                    }
                }
                this.lastTarget = bugTarget2;
                return;

            // ACTION_UP classifies the finished gesture. Nothing is reported if no DOWN is pending
            // (downTime < 0, for example after CANCEL or cancelPending) or if an extra pointer set
            // reported. Otherwise moved gives a swipe, a duration of at least holdMs a long press,
            // and anything else a tap.
            case 1:
                stillnessTracker.reset();
                handler.removeCallbacks(this.longPressRunnable);

                float upX = motionEvent.getX();
                float upY = motionEvent.getY();
                GestureResult gestureResult;
                if (holdGestureTracker.downTime < 0L) {
                    gestureResult = null;
                } else {
                    // The final position is fed to onMove first, so movement between the last MOVE
                    // and the UP can still turn a tap into a swipe.
                    holdGestureTracker.onMove(upX, upY);
                    long duration = eventTime - holdGestureTracker.downTime;
                    if (holdGestureTracker.reported) {
                        gestureResult = null;
                    } else if (holdGestureTracker.moved) {
                        float dx = upX - holdGestureTracker.downX;
                        float dy = upY - holdGestureTracker.downY;
                        // Direction follows the larger axis, and a tie counts as horizontal.
                        // Screen y grows downward, so dx = -10, dy = 40 gives "down", and dx = 20,
                        // dy = -20 gives "right".
                        String direction = Math.abs(dx) >= Math.abs(dy) ? dx > 0.0f ? "right" : "left" : dy > 0.0f ? "down" : "up";
                        gestureResult = new GestureResult(GestureKind.SWIPE, holdGestureTracker.downX, holdGestureTracker.downY, direction, duration);
                    } else if (duration >= holdGestureTracker.holdMs) {
                        gestureResult = new GestureResult(GestureKind.LONG, holdGestureTracker.downX, holdGestureTracker.downY, null, duration);
                    } else {
                        gestureResult = new GestureResult(GestureKind.TAP, holdGestureTracker.downX, holdGestureTracker.downY, null, duration);
                    }
                    // Consumed here, so a later UP without a new DOWN reports nothing.
                    holdGestureTracker.downTime = -1L;
                }

                if (gestureResult == null) {
                    return;
                }

                final long currentTimeMillis = System.currentTimeMillis();
                int ordinal = gestureResult.kind.ordinal();
                ViewInspector viewInspector = ViewInspector.Companion.getInstance();

                // Ordinals 0 and 1 differ only in the flag passed to buildEvent and use the target
                // found at DOWN. Ordinal 2 builds its own text from dir.
                switch (ordinal) {
                    case 0:
                        final boolean enabled = BugReporter.enabled;
                        BugReporter.addStep(viewInspector.buildEvent(currentTimeMillis, this.lastTarget, false), true);
                        break;

                    case 1:
                        final boolean enabled2 = BugReporter.enabled;
                        BugReporter.addStep(viewInspector.buildEvent(currentTimeMillis, this.lastTarget, true), true);
                        break;

                    // The target for this step is the scrollable container found by
                    // findScrollableAt at the gesture's start point, not lastTarget. A
                    // describeNode fallback mirrors the DOWN lookup, and any failure leaves no
                    // target.
                    case 2:
                        Activity activity3 = (Activity) weakReference.get();
                        BugTarget bugTarget6 = null;
                        if (activity3 != null) {
                            Window window2 = activity3.getWindow();
                            if (window2 != null) {
                                View decorView2 = window2.getDecorView();
                                if (decorView2 != null) {
                                    try {
                                        float f = gestureResult.x;
                                        float f2 = gestureResult.y;
                                        Ref.ObjectRef holderRef4 = new Ref.ObjectRef();
                                        Ref.ObjectRef holderRef5 = new Ref.ObjectRef();
                                        ViewInspector.Companion.findScrollableAt(f, f2, holderRef4, holderRef5, decorView2);
                                        BugTarget bugTarget7 = (BugTarget) holderRef5.element;
                                        View view3;
                                        if (bugTarget7 != null || (view3 = (View) holderRef4.element) == null) {
                                            bugTarget6 = bugTarget7;
                                        } else {
                                            bugTarget6 = ViewInspector.describeNode(view3);
                                        }
                                    } catch (Throwable th2) {
                                        bugTarget6 = null;
                                    }
                                }
                            }
                        }
                        final boolean enabled3 = BugReporter.enabled;
                        String str = gestureResult.dir;
                        if (str == null) {
                            str = "?";
                        }
                        String location;
                        if (bugTarget6 != null) {
                            // Lists are named by their role, everything else by its label.
                            String role = bugTarget6.role;
                            if (role != null) {
                                if (!role.equals("list")) {
                                    role = null;
                                }
                                if (role == null) {
                                    role = bugTarget6.label;
                                }
                            } else {
                                role = bugTarget6.label;
                            }
                            String detail = bugTarget6.selector();
                            String suffix;
                            // A selector, if present, is appended in brackets. For example, role
                            // "list" with selector "#feed" gives the location "in list [#feed]".
                            if (detail == null || (suffix = Hashing.concat(" [", detail, "]")) == null) {
                                suffix = "";
                            }
                            location = Hashing.concat("in ", role, suffix);
                        } else {
                            location = null;
                        }
                        PiiRedactor piiRedactor = PiiRedactor.instance;
                        // A null location is filtered out first, so a swipe with no target keeps
                        // only "swipe <dir>". The result is cut by PiiRedactor.truncate with 200
                        // as its limit.
                        String truncate = PiiRedactor.truncate(
                            l_2.v0(
                                ArraysKt.filterNotNull(new String[]{"swipe ".concat(str), location}), " ", null, null, null, 62), 200);
                        // Swipe steps pass false as the second argument. Taps, long presses and
                        // back-key steps pass true.
                        BugReporter.addStep(new BugStep(currentTimeMillis, "swipe", truncate, truncate), false);
                        break;
                }
                // Cleared only after a recorded gesture. The early returns above leave it until
                // the next DOWN overwrites it.
                this.lastTarget = null;

                return;

            // ACTION_MOVE always feeds the single-pointer tracker. The multi-pointer tracker is
            // updated only with three or more pointers, or once it is already anchored (anchorTime
            // >= 0). A true result refreshes pendingEvent, and false removes the delayed task. A
            // point from centroidAfterDwell triggers cancelPending at that point.
            case 2:
                holdGestureTracker.onMove(motionEvent.getX(), motionEvent.getY());
                if (motionEvent.getPointerCount() >= 3 || this.multiTouchDetector.anchorTime >= 0) {
                    if (stillnessTracker.track(eventTime, getActivePointerCoords(motionEvent))) {
                        MotionEvent pendingEvent = this.pendingEvent;
                        if (pendingEvent != null) {
                            pendingEvent.recycle();
                        }
                        this.pendingEvent = MotionEvent.obtain(motionEvent);
                    } else {
                        handler.removeCallbacks(this.longPressRunnable);
                    }
                    float[] centroidAfterDwell = this.multiTouchDetector.centroidAfterDwell(eventTime);
                    if (centroidAfterDwell != null) {
                        cancelPending(centroidAfterDwell);
                        return;
                    }
                    return;
                }
                return;

            // ACTION_CANCEL drops all gesture state, so a following UP reports nothing.
            case 3:
                stillnessTracker.reset();
                holdGestureTracker.downTime = -1L;
                handler.removeCallbacks(this.longPressRunnable);
                return;

            // ACTION_POINTER_DOWN: any extra finger sets reported, so no tap, long press or swipe
            // is recorded at UP. If the multi-pointer tracker accepts the event, pendingEvent is
            // replaced and the delayed task is restarted with a 730 ms delay.
            case 5:
                holdGestureTracker.reported = true;
                if (stillnessTracker.track(eventTime, getActivePointerCoords(motionEvent))) {
                    MotionEvent pendingEvent2 = this.pendingEvent;
                    if (pendingEvent2 != null) {
                        pendingEvent2.recycle();
                    }
                    this.pendingEvent = MotionEvent.obtain(motionEvent);
                    handler.removeCallbacks(this.longPressRunnable);
                    handler.postDelayed(this.longPressRunnable, 730L);
                    return;
                }
                return;

            // ACTION_POINTER_UP: lifting any finger resets the multi-pointer tracker and removes
            // the delayed task, so a shake needs all pointers to stay down.
            case 6:
                stillnessTracker.reset();
                handler.removeCallbacks(this.longPressRunnable);
                return;

            default:
                return;
        }
    }

    /**
     * Every callback other than touch and key dispatch forwards unchanged to the delegate. The
     * panel and menu callbacks first throw on a null menu or item.
     */
    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return this.delegate.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Records a back press once, on release (keycode 4 is KEYCODE_BACK, action 1 is
        // ACTION_UP), and skips cancelled presses. The key event is passed to the delegate in
        // every case.
        if (keyEvent != null && keyEvent.getKeyCode() == 4 && keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
            final boolean enabled = BugReporter.enabled;
            final long currentTimeMillis = System.currentTimeMillis();
            BugReporter.addStep(new BugStep(currentTimeMillis, "key", "key BACK", "key BACK"), true);
        }
        return this.delegate.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return this.delegate.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // A null event skips tracking and goes straight to the delegate.
        if (motionEvent == null) {
            return this.delegate.dispatchTouchEvent(motionEvent);
        }
        if (BugReporter.canReport()) {
            // A Throwable from tracking is swallowed, so gesture recording cannot stop the event
            // from reaching the code below.
            try {
                trackGesture(motionEvent);
            } catch (Throwable th) {
            }
        }
        // After a shake gesture the rest of the touch sequence is swallowed.
        if (this.cancelled) {
            int actionMasked = motionEvent.getActionMasked();
            // The flag is cleared on the sequence's UP or CANCEL, but that event is still
            // consumed. The delegate only receives touches again from the next DOWN.
            if (actionMasked == 1 || actionMasked == 3) {
                this.cancelled = false;
            }
            return true;
        }
        return this.delegate.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return this.delegate.dispatchTrackballEvent(motionEvent);
    }

    @Override
    public final boolean onSearchRequested() {
        return this.delegate.onSearchRequested();
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return this.delegate.onSearchRequested(searchEvent);
    }

    @Override
    public final void onActionModeFinished(ActionMode actionMode) {
        this.delegate.onActionModeFinished(actionMode);
    }

    @Override
    public final void onActionModeStarted(ActionMode actionMode) {
        this.delegate.onActionModeStarted(actionMode);
    }

    @Override
    public final void onAttachedToWindow() {
        this.delegate.onAttachedToWindow();
    }

    @Override
    public final void onContentChanged() {
        this.delegate.onContentChanged();
    }

    @Override
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return this.delegate.onCreatePanelMenu(i, menu);
    }

    @Override
    public final View onCreatePanelView(int i) {
        return this.delegate.onCreatePanelView(i);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.delegate.onDetachedFromWindow();
    }

    @Override
    public final boolean onMenuItemSelected(int i, MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return this.delegate.onMenuItemSelected(i, item);
    }

    @Override
    public final boolean onMenuOpened(int i, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return this.delegate.onMenuOpened(i, menu);
    }

    @Override
    public final void onPanelClosed(int i, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.delegate.onPanelClosed(i, menu);
    }

    @Override
    public final void onPointerCaptureChanged(boolean z) {
        this.delegate.onPointerCaptureChanged(z);
    }

    @Override
    public final boolean onPreparePanel(int i, View view, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return this.delegate.onPreparePanel(i, view, menu);
    }

    @Override
    public final void onProvideKeyboardShortcuts(List list, Menu menu, int i) {
        this.delegate.onProvideKeyboardShortcuts(list, menu, i);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.delegate.onWindowStartingActionMode(callback);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        return this.delegate.onWindowStartingActionMode(callback, i);
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        this.delegate.onWindowAttributesChanged(layoutParams);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        this.delegate.onWindowFocusChanged(z);
    }
}
