/*
 * Acts as a one-argument function whose branch in invoke is picked by the integer tag, with
 * receiver and argument fixed at construction and value supplied per call. Each branch casts all
 * three objects to the types it expects, so a tag paired with the wrong objects fails with a
 * ClassCastException only when invoked. Many branches take a Scope, register something on
 * receiver, and return an ActionFunction or similar object carrying the same pair. Branches taking
 * a Throwable remove a callback or entry, several under a lock. Others handle key events, scroll
 * offsets, drawing or edit-command descriptions.
 */
package app.dispatch2;

import android.content.Context;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.x_2;

import kotlin.Unit;


import channels.Channel;

import collections.CallbackList;

import composables.ComposableBlock;

import content.Content;

import dispatchers.DefaultDispatcher;

import drawing.Brush;
import drawing.DeviceRecord;
import drawing.Pen;
import drawing.ViewState;

import drawscope.Canvas;

import effects.Awaiter;
import effects.ClipResult;
import effects.Group;
import effects.Scope;
import effects.SwitchState;

import focus.Source;
import focus.Target;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geometry.Offset;

import guards.Guarded;

import app.dispatch.Hashing;

import hittest.Hitter;

import input.CommitTextCommand;
import input.ComposingRegionCommand;
import input.DeleteAllCommand;
import input.DeleteCommand;
import input.EditCommand;
import input.FinishComposingTextCommand;
import input.InputAction;
import input.PlatformInput;
import input.SelectionCommand;
import input.SensorEventHandler;
import input.SetComposingTextCommand;
import input.SetSelectionCommand;

import insets.FrameBus;
import insets.InsetsListener;

import java.util.Collection;
import java.util.List;

import keys.KeyInput;

import keyutil.KeyUtils;

import layout.LayoutInfo;
import layout.LayoutPass;

import lazylist.ListBuilder;

import app.camera2.SegmentListItem;

import modifier.Modifier;

import overlay.StoredFile;

import painting.Painter;

import platform.ActionFunction;
import platform.ChoreographerHolder;
import platform.ComposeHost;
import platform.ConfigListener;
import platform.FrameHost;
import platform.InputSession;
import platform.InputTarget;
import platform.LifecycleSource;
import platform.ResumeAction;

import pointer.Holder;
import pointer.Press;

import popup.ComposeResult;
import popup.EventRecord;
import popup.PopupHandle;
import popup.PositionedPopup;
import popup.TaggedItemFunction;

import regions.Region;

import registry.Registry;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import screens.BridgePairingScreen;
import screens.QualityLadder;

import scrolling.ScrollRequest;
import scrolling.Scroller;
import scrolling.Token;
import scrolling.ValueHolder;

import selection.SelectionHandler;

import state.AuthConfig;
import state.BitrateCalculator;
import state.LimitResult;
import state.Listener;
import state.Provider;
import state.SegmentCleaner;
import state.StateHolder;
import state.ValueEvent;

import subscribers.Subscriber;

import text.AppInfo;
import text.KeyCodes;
import text.Mode;

import viewsupport.AppState;
import viewsupport.ViewCompat;

/**
 * Single-argument function whose behaviour is selected by {@link #tag}.
 */
public final class TaggedActionFunction extends Lambda implements functions.ClipQueue {

    /**
     * Selects the branch in invoke and never changes; values 0 to 27 have their own branch, and
     * any other value runs the default branch, which expects a Guarded receiver and a Subscriber
     * argument.
     */
    public final int tag;
    /**
     * The object the selected branch acts on; its required type depends on tag and is only checked
     * by the cast inside invoke.
     */
    public final Object receiver;
    /**
     * Second captured object, such as a listener, callback or config, whose type also depends on
     * tag.
     */
    public final Object argument;

    /**
     * General constructor; the 1 passed to Lambda declares arity one, matching invoke(Object).
     */
    public TaggedActionFunction(Object receiver, int tag, Object argument) {
        super(1);
        this.tag = tag;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Fixes tag 11 and pairs the given function with BitrateCalculator.defaultConfig, so each
     * invocation decodes the event key with that config's codec before calling the function.
     */
    public TaggedActionFunction(Function2 function) {
        super(1);
        this.tag = 11;
        AuthConfig config = BitrateCalculator.defaultConfig;
        this.receiver = function;
        this.argument = config;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object invoke(Object value) {
        switch (tag) {
            case 0: {
                // The incoming modifier comes first and the captured one is chained after it, and
                // the result is passed to the receiver's W.
                Modifier modifier = ((Modifier) value).then((Modifier) argument);
                ((androidx.compose.ui.node.a_2) receiver).W(modifier);
                return Unit.INSTANCE;
            }
            case 1: {
                Scope scope = (Scope) value;
                PositionedPopup popup = (PositionedPopup) receiver;
                // The new position provider is set before update() is called; the scope is cast
                // but not read.
                popup.setPositionProvider((EventRecord) argument);
                popup.update();
                return new PopupHandle();
            }
            case 2: {
                Throwable error = (Throwable) value;
                ((DefaultDispatcher) receiver).handler.removeCallbacks((Runnable) argument);
                return Unit.INSTANCE;
            }
            case 3: {
                LayoutPass pass = (LayoutPass) value;
                Function1 queue = ((ViewState) argument).queue;
                // Cases 3 and 4 differ only in the function handed to LayoutPass.draw: here it is
                // the ViewState queue, in case 4 the DeviceRecord hit tester; both place the
                // receiver at (0, 0) with flag 4.
                LayoutPass.draw(pass, (LayoutInfo) receiver, 0, 0, queue, 4);
                return Unit.INSTANCE;
            }
            case 4: {
                LayoutPass pass = (LayoutPass) value;
                ViewHitTester hitTester = ((DeviceRecord) argument).hitTester;
                LayoutPass.draw(pass, (LayoutInfo) receiver, 0, 0, hitTester, 4);
                return Unit.INSTANCE;
            }
            case 5: {
                ListBuilder builder = (ListBuilder) value;
                // A null builder throws with the receiver-parameter name instead of failing later.
                Intrinsics.checkNotNullParameter(builder, "$this$LazyColumn");
                // The list is read once, and its size, the key and type functions and the item
                // content all use that same list object.
                List items = (List) ((SwitchState) receiver).getValue();
                int size = items.size();
                TaggedItemFunction keyFunction = new TaggedItemFunction(2, items);
                TaggedItemFunction typeFunction = new TaggedItemFunction(3, items);
                SegmentListItem itemContent = new SegmentListItem(items, (y0.S_2) argument);
                // The item content is wrapped under the fixed key -632812321 with the flag true.
                builder.items(size, keyFunction, typeFunction, new ComposableBlock(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            case 6: {
                Scope scope = (Scope) value;
                Context context = (Context) receiver;
                Context applicationContext = context.getApplicationContext();
                ConfigListener listener = (ConfigListener) argument;
                // The listener is registered on the application context, not on the context passed
                // in; the returned ActionFunction (tag 0) carries the original context and the
                // listener.
                applicationContext.registerComponentCallbacks(listener);
                return new ActionFunction(context, 0, listener);
            }
            case 7: {
                Throwable error = (Throwable) value;
                FrameHost host = (FrameHost) receiver;
                Choreographer.FrameCallback callback = (Choreographer.FrameCallback) argument;
                // Removal happens under host.lock, so it is serialized with any other code that
                // synchronizes on that lock.
                synchronized (host.lock) {
                    host.callbacks.remove(callback);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Throwable error = (Throwable) value;
                ((Choreographer) ((ChoreographerHolder) receiver).choreographer).removeFrameCallback((Choreographer.FrameCallback) argument);
                return Unit.INSTANCE;
            }
            case 9: {
                LifecycleSource source = (LifecycleSource) value;
                ComposeHost host = (ComposeHost) receiver;
                // A disposed host ignores the call entirely, so neither content nor lifecycle is
                // recorded.
                if (!host.disposed) {
                    x_2 lifecycle = source.owner.a();
                    // The content function is stored on the host before the lifecycle check, so it
                    // is kept on both paths below.
                    Function2 function = host.content = (Function2) argument;
                    // On the first call the lifecycle is stored and a(host) is called, and no
                    // composition content is set here.
                    if (host.lifecycle == null) {
                        host.lifecycle = lifecycle;
                        lifecycle.a(host);
                    } else if (lifecycle.d.compareTo(androidx.lifecycle.o_2.CREATED) >= 0) {
                        ResumeAction action = new ResumeAction(host, function, 1);
                        ComposableBlock composable = new ComposableBlock(-2000640158, action, true);
                        host.composition.setContent(composable);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Scope scope = (Scope) value;
                StateHolder holder = (StateHolder) receiver;
                Channel channel = holder.channel;
                Listener listener = (Listener) argument;
                // The listener is registered on the channel before the state flag is set to true,
                // and the returned ActionFunction (tag 1) holds the holder and the listener.
                channel.register(listener);
                holder.state.setValue(Boolean.TRUE);
                return new ActionFunction(holder, 1, listener);
            }
            case 11: {
                ValueEvent event = (ValueEvent) value;
                Object current = event.source.getValue();
                // The event key is decoded with the captured config's codec and passed as the
                // second argument, next to the source's current value.
                Object decoded = ((AuthConfig) argument).codec.decode(event.key);
                ((Function2) receiver).invoke(current, decoded);
                return Unit.INSTANCE;
            }
            case 12: {
                Scope scope = (Scope) value;
                LimitResult limit = (LimitResult) receiver;
                CallbackList listeners = limit.listeners;
                LimitResult listener = (LimitResult) argument;
                // The captured listener is appended to the receiver's listeners, and the pair goes
                // to an ActionFunction with tag 2. Case 13 registers nothing itself, and case 14
                // uses pendingListeners with tag 4.
                listeners.add(listener);
                return new ActionFunction(limit, 2, listener);
            }
            case 13: {
                Scope scope = (Scope) value;
                return new ActionFunction((LimitResult) receiver, 3, (Provider) argument);
            }
            case 14: {
                Scope scope = (Scope) value;
                LimitResult limit = (LimitResult) receiver;
                CallbackList pending = limit.pendingListeners;
                SegmentCleaner cleaner = (SegmentCleaner) argument;
                pending.add(cleaner);
                return new ActionFunction(limit, 4, cleaner);
            }
            case 15: {
                Canvas canvas = (Canvas) value;
                // The canvas is flushed before painting the brush and pen with 0.0f, null and the
                // flag value 60.
                canvas.flush();
                Painter.paint(canvas, (Brush) receiver, (Pen) argument, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 16: {
                Throwable error = (Throwable) value;
                ((Holder) receiver).store.remove((Token) argument);
                return Unit.INSTANCE;
            }
            case 17: {
                long packed = ((Offset) value).packed;
                Scroller scroller = (Scroller) receiver;
                // When the scroller is reversed, the offset is negated before scrolling and the
                // result negated after, so the caller always sees its own orientation. For
                // example, reversed input (3, -5) is scrolled as (-3, 5), and a result of (-3, 5)
                // is returned as (3, -5).
                long start = scroller.reversed ? Offset.times(-1.0f, packed) : packed;
                long scrolled = scroller.scroll((ScrollRequest) argument, start, 2);
                long end = scroller.reversed ? Offset.times(-1.0f, scrolled) : scrolled;
                return new Offset(end);
            }
            case 18: {
                ((Number) value).longValue();
                ValueHolder holder = (ValueHolder) receiver;
                float velocity = holder.velocity;
                // The velocity is reset to zero before the callback runs, so the accumulated value
                // is delivered once, and a call made from inside the callback reads 0.
                holder.velocity = 0.0f;
                ((Function1) argument).invoke(velocity);
                return Unit.INSTANCE;
            }
            case 19: {
                Scope scope = (Scope) value;
                FrameBus frameBus = (FrameBus) receiver;
                // attachCount counts views attached through this bus. Only the first one (count 0)
                // installs the listener. For example, two calls leave the count at 2 with the
                // listener set up only on the first view.
                int attachCount = frameBus.attachCount;
                View view = (View) argument;
                // Listeners are installed only for the first attachment.
                if (attachCount == 0) {
                    InsetsListener listener = frameBus.listener;
                    ViewCompat.setInsetsListener(view, listener);
                    // Insets are requested immediately only when the view is already attached,
                    // while the attach-state listener is added either way.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    AppState.attachListener(view, listener);
                }
                frameBus.attachCount++;
                // The count is incremented for every view, and the returned ActionFunction (tag 5)
                // keeps the bus and the view.
                return new ActionFunction(frameBus, 5, view);
            }
            case 20: {
                Scope scope = (Scope) value;
                Registry registry = (Registry) receiver;
                Collection items = registry.items;
                Object target = argument;
                // This effect adds the target to the registry on entry; the returned action
                // holds the target for the reverse step.
                items.add(target);
                return new ActionFunction(registry, 6, target);
            }
            case 21: {
                KeyEvent event = ((KeyInput) value).event;
                boolean handled = false;
                // The event is consumed only when all three checks pass: the mode is Selection,
                // the key is BACK, and the key matches with value 1. The selection is then cleared
                // by passing null.
                if (((Mode) receiver).current() == AppInfo.Selection && event.getKeyCode() == KeyEvent.KEYCODE_BACK && BridgePairingScreen.matches(KeyUtils.toKey(event), 1)) {
                    ((SelectionHandler) argument).select(null);
                    handled = true;
                }
                return Boolean.valueOf(handled);
            }
            case 22: {
                KeyEvent event = ((KeyInput) value).event;
                boolean handled = false;
                InputDevice device = event.getDevice();
                // Events with no device, or from a device without DPAD support, are reported as
                // not handled.
                if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD)) {
                    // Virtual devices are skipped, so only physical DPAD events move focus.
                    if (!device.isVirtual() && BridgePairingScreen.matches(KeyUtils.toKey(event), 2)) {
                        boolean up = KeyCodes.isKey(KeyEvent.KEYCODE_DPAD_UP, event);
                        Source source = (Source) receiver;
                        if (up) {
                            // Up, down, left and right map to moveFocus values 5, 6, 3 and 4, and
                            // the result of moveFocus becomes the handled flag.
                            handled = ((Target) source).moveFocus(5);
                        } else if (KeyCodes.isKey(KeyEvent.KEYCODE_DPAD_DOWN, event)) {
                            handled = ((Target) source).moveFocus(6);
                        } else if (KeyCodes.isKey(KeyEvent.KEYCODE_DPAD_LEFT, event)) {
                            handled = ((Target) source).moveFocus(3);
                        } else if (KeyCodes.isKey(KeyEvent.KEYCODE_DPAD_RIGHT, event)) {
                            handled = ((Target) source).moveFocus(4);
                        } else if (KeyCodes.isKey(KeyEvent.KEYCODE_DPAD_CENTER, event)) {
                            // CENTER requests the keyboard only when a session exists and its
                            // platform handler is set, but it reports the event as handled in
                            // every case.
                            InputSession session = ((Mode) argument).session;
                            if (session != null) {
                                PlatformInput platform = ((InputTarget) session).platform;
                                if ((SensorEventHandler) platform.handler.get() != null) {
                                    platform.sender.send(InputAction.ShowKeyboard);
                                }
                            }
                            handled = true;
                        }
                    }
                }
                return Boolean.valueOf(handled);
            }
            case 23: {
                Scope scope = (Scope) value;
                return new ActionFunction((ClipResult) receiver, 7, (kotlin.jvm.functions.Function1) argument);
            }
            case 24: {
                Press press = (Press) value;
                long timestamp = press.timestamp;
                Region region = (Region) argument;
                // The press is consumed only when the hitter reports a hit for its timestamp
                // inside the captured region.
                if (((Hitter) receiver).hit(timestamp, region)) {
                    press.consume();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                EditCommand command = (EditCommand) value;
                // The marker depends on identity with receiver. The matching command gets " > "
                // and every other command gets three spaces, so lines stay aligned in a list.
                String prefix = receiver == command ? " > " : "   ";
                StringBuilder builder = new StringBuilder().append(prefix);
                ((QualityLadder) argument).getClass();
                String text;
                if (command instanceof CommitTextCommand) {
                    StringBuilder header = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commit = (CommitTextCommand) command;
                    // For commit and composing commands, only the text length and cursor position
                    // are written, never the text itself.
                    text = Hashing.appendField(header.append(commit.text.text.length()).append(", newCursorPosition="), commit.newCursorPosition, ')');
                } else if (command instanceof SetComposingTextCommand) {
                    StringBuilder header = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand composing = (SetComposingTextCommand) command;
                    text = Hashing.appendField(header.append(composing.text.text.length()).append(", newCursorPosition="), composing.newCursorPosition, ')');
                } else if (command instanceof ComposingRegionCommand) {
                    text = command.toString();
                } else if (command instanceof DeleteCommand) {
                    text = command.toString();
                } else if (command instanceof SelectionCommand) {
                    text = command.toString();
                } else if (command instanceof SetSelectionCommand) {
                    text = command.toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    ((FinishComposingTextCommand) command).getClass();
                    text = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    ((DeleteAllCommand) command).getClass();
                    text = "DeleteAllCommand()";
                } else {
                    // For an unrecognised subclass the Kotlin simple name is used, with a
                    // placeholder when that name is null, as for anonymous classes.
                    String name = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                    text = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                }
                return builder.append(text).toString();
            }
            case 26: {
                Scope scope = (Scope) value;
                StoredFile file = (StoredFile) receiver;
                WindowManager.LayoutParams layoutParams = file.layoutParams;
                // The view is added to the window manager before its content is set, and the
                // result wraps the file with the value 5.
                file.windowManager.addView(file, layoutParams);
                file.setContent((Content) argument);
                return new ComposeResult(5, file);
            }
            case 27: {
                Throwable error = (Throwable) value;
                Group group = (Group) receiver;
                Object lock = group.lock;
                Ref.ObjectRef holder = (Ref.ObjectRef) argument;
                // The awaiter is removed under the group's lock, and holder.element must already
                // be set, or an uninitialized-property exception naming "awaiter" is thrown.
                synchronized (lock) {
                    List items = group.items;
                    Object awaiter = holder.element;
                    if (awaiter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("awaiter");
                        throw null;
                    }
                    items.remove((Awaiter) awaiter);
                }
                return Unit.INSTANCE;
            }
            // Handles any tag outside 0 to 27, removing the subscriber from the guarded list under
            // its lock.
            default: {
                Throwable error = (Throwable) value;
                Guarded guarded = (Guarded) receiver;
                Object lock = guarded.lock;
                Subscriber subscriber = (Subscriber) argument;
                synchronized (lock) {
                    ((List) guarded.items).remove(subscriber);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
