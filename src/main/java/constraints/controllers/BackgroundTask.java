/*
 * Packs many unrelated zero-argument actions into one Function0. invoke switches on kind and works
 * on the two operands fixed at construction, owner and value; each branch casts them to the types
 * it needs. The branches cover constraint listeners, a JSON listing of recorded segment files, a
 * device identity record, settings callbacks, a JSON-names lookup map, and Compose work such as
 * semantics collection, node placement, accessibility scroll tracking and a drag position on a
 * text line. The object keeps nothing beyond its three final fields, so every call re-reads its
 * operands, and a cast throws ClassCastException when an operand doesn't fit the kind.
 */
package constraints.controllers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.node.LayoutNode;

import app.bridge.settings.CameraParameters;

import app.camera.AppState;
import app.camera.CameraRegistrar;
import app.camera.CertificatePin;
import app.camera.DeviceIdentity;
import app.camera.DeviceOwner;
import app.camera.SegFile;
import app.camera.SegmentManager;

import app.camera.data.Archive;
import app.camera.data.BitrateMode;
import app.camera.data.BitrateSpec;
import app.camera.data.InstallIdProvider;
import app.camera.data.Lens;
import app.camera.data.MotionMode;
import app.camera.data.OnDiskSegment;
import app.camera.data.Quality;
import app.camera.data.RecordingsParser;
import app.camera.data.Segment;
import app.camera.data.SegmentSecondsLookup;
import app.camera.data.StartTimeDescComparator;

import channels.BufferedChannel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.lanmevia.camera.camera.CameraForegroundService;
import com.lanmevia.camera.data.RecordingsDto;
import com.lanmevia.camera.data.SegmentDto;
import com.lanmevia.camera.viewer.CameraDto;

import conversions.SizeConversions;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import drawing.NodeValue;
import drawing.ValueNode;

import kotlin.NoWhenBranchMatchedException;

import flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geometry.Offset;
import geometry.Rect;

import graphics.Canvas;

import input.ImeAction;
import input.ImeOptions;
import input.TextFieldValue;

import interop.AndroidViewHolder;
import interop.ViewHitTester;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import json.JsonCodec;
import kotlinx.serialization.json.JsonNames;

import jsonnames.JsonNamesMap;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Unit;

import layout.LayoutCoordinates;
import layout.LayoutLocals;
import layout.PlacementScope;

import locals.CompositionLocalConsumer;

import modifier.ModifierNode;

import node.DelegatingNode;
import node.LookaheadDelegate;
import node.NodeChain;
import node.NodeCoordinator;
import node.NodeUtils;
import node.OuterPlaceable;
import node.PlaceableNode;
import node.SemanticsModifierNode;

import offsets.OffsetPacking;

import platform.AccessibilityDelegate;
import platform.ComposeHostView;
import platform.ScrollObservationScope;
import platform.SemanticsNodeWithBounds;

import rects.RectFactory;

import selection.HandleMappings;
import selection.SelectionManager;

import semantics.ScrollAxisRange;
import semantics.SemanticsConfiguration;
import semantics.SemanticsNode;

import kotlinx.serialization.internal.ObjectSerializer;

import snapshot.MutableValue;
import snapshot.ProvidableLocal;
import snapshot.SnapshotMutableValue;

import tasks.Task;
import tasks.TaskHost;

import textfield.Handle;
import textfield.KeyboardActionRunner;
import textfield.TextDelegate;
import textfield.TextFieldState;
import textfield.TextLayoutResultProxy;

import textlayout.StyledText;
import textlayout.TextLayout;
import textlayout.TextRange;

import trackers.ConstraintTracker;

import units.IntSize;

import vectors.MutableVector;

import viewport.CoordinatesNode;

import kotlin.ranges.RangesKt;

public final class BackgroundTask extends Lambda implements Function0 {

    /**
     * Selects the branch invoke runs: 0 to 27 have their own cases, and every other value,
     * negative ones included, falls to the default drag-position branch.
     */
    public final int kind;
    /**
     * Second operand; its expected type depends on kind, and some branches read it again on each
     * call (cases 8 and 22).
     */
    public final Object value;

    /**
     * Returns Unit for the side-effect branches; case 1 returns a JSON string, 2 a DeviceOwner, 14
     * a serial descriptor, 17 a name map, 25 a Rect or null, 27 Boolean.TRUE, and the default
     * branch an Offset.
     */
    @Override
    public final Object invoke() {
        // Scratch locals shared by cases 1, 25 and the default branch; result doubles as a
        // non-null marker that guards later unboxing or dereference.
        Long latestStart = null;
        StyledText text = null;
        Object result = null;
        switch (this.kind) {
            case 0: {
                // Removal and the stop decision happen under the tracker's lock. stopTracking runs
                // only when this call actually removed the listener and that left the set empty;
                // an unknown listener leaves tracking as it is.
                ConstraintTracker tracker = ((ConstraintController) owner).tracker;
                ConstraintStatePublisher listener = (ConstraintStatePublisher) value;
                tracker.getClass();
                Intrinsics.checkNotNullParameter(listener, "listener");
                synchronized (tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The foreground service serves only as the Context for shared preferences.
                Context context = (CameraForegroundService) owner;
                context.getClass();
                Iterable segmentFiles = ((SegmentManager) value).listSegments(null);
                // Size hint for the list: the real size when the segments are a Collection,
                // otherwise 10.
                int fileCount = CollectionsKt.collectionSizeOrDefault(segmentFiles, 10);
                ArrayList elements = new ArrayList<>(fileCount);
                for (SegFile segfile : (Iterable<SegFile>) segmentFiles) {
                    String name = segfile.name;
                    long size = segfile.bytes;
                    long startTime = segfile.startMs;
                    elements.add(new OnDiskSegment(size, startTime, name));
                }
                SegmentSecondsLookup lookup = Segment.Companion;
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("lanmevia_camera_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                lookup.getClass();
                // The stored length goes through fromSeconds before use, and Segment.DEFAULT
                // supplies it when the key is absent.
                int segmentSeconds = SegmentSecondsLookup.fromSeconds(sharedPreferences.getInt("segment_seconds", Segment.DEFAULT.seconds)).seconds;
                boolean recordingActive = (Boolean) AppState.recording.getValue();
                SegmentManager.Companion.getClass();
                // The long literal keeps the product in long arithmetic; 60 seconds gives 60000
                // ms.
                long segmentMillis = segmentSeconds * 1000L;
                long currentTimeMillis = System.currentTimeMillis();
                // Newest first by start time, so firstOrNull yields the most recent segment, or
                // null when no files exist.
                List sorted = CollectionsKt.sortedWith(elements, new StartTimeDescComparator());
                OnDiskSegment newest = (OnDiskSegment) CollectionsKt.firstOrNull(sorted);
                if (newest != null) {
                    latestStart = newest.startTime;
                    // result is set only when a newest segment exists, which keeps the later
                    // unboxing of latestStart from hitting null.
                    result = latestStart;
                }
                int segmentCount = CollectionsKt.collectionSizeOrDefault(sorted, 10);
                ArrayList segments = new ArrayList<>(segmentCount);
                for (OnDiskSegment segment : (List<OnDiskSegment>) sorted) {
                    // Example with a 60000 ms segment length: if the newest segment started 15000
                    // ms ago it gets 15000, a start in the future clamps to 0, and one older than
                    // 60000 ms clamps to 60000. Any segment whose start ties the newest is treated
                    // the same way.
                    long startTime = segment.startTime;
                    // Only the newest segment of an active recording gets its elapsed time as duration
                    long duration = result == null || (startTime != latestStart.longValue() || !recordingActive) ? segmentMillis
                            : RangesKt.coerceIn(currentTimeMillis - segment.startTime, 0L, segmentMillis);
                    long size = segment.size;
                    String name = segment.name;
                    segments.add(new SegmentDto(name, startTime, size, duration));
                }
                // Segments keep the newest-first order; with no files the JSON holds an empty list
                // together with the recording flag.
                return RecordingsParser.json.encodeToString(RecordingsDto.Companion.serializer(), new RecordingsDto(segments, recordingActive));
            }
            case 2: {
                CameraRegistrar.Companion deviceIdentity = CameraRegistrar.Companion;
                Context context = (Context) owner;
                deviceIdentity.getClass();
                // The device id and the install id below are both needed for the DeviceOwner.
                String deviceId = DeviceIdentity.getDeviceId(context);
                Intrinsics.checkNotNullParameter(context, "ctx");
                InstallIdProvider installIdProvider = InstallIdProvider.INSTANCE;
                File noBackupFilesDir = context.getNoBackupFilesDir();
                Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                // Double-checked caching: a lock-free read first, then a re-read under the
                // provider's monitor, so only the first caller that finds no value creates the id
                // from the no-backup files directory.
                String installId = InstallIdProvider.cachedInstallId;
                if (installId == null) {
                    synchronized (installIdProvider) {
                        installId = InstallIdProvider.cachedInstallId;
                        if (installId == null) {
                            installId = InstallIdProvider.getOrCreateInstallId(noBackupFilesDir);
                            InstallIdProvider.cachedInstallId = installId;
                        }
                    }
                }
                // The certificate fingerprint from value completes the identity record.
                String pin = ((CertificatePin) value).certFingerprint;
                return new DeviceOwner(deviceId, installId, pin);
            }
            case 3: {
                ((TaskHost) owner).queue.submit((Task) value);
                return Unit.INSTANCE;
            }
            case 4: {
                // The ObjectRef in owner carries the value read out of the lambda to its caller.
                NodeValue nodeValue = ((ValueNode) value).readValue();
                ((Ref.ObjectRef) owner).element = nodeValue;
                return Unit.INSTANCE;
            }
            case 5: {
                MutableValue state = (SnapshotMutableValue) value;
                // The new setting is the negation of the state's current value. The state object
                // itself is not written here; the preference and AppState.enabled receive it.
                boolean recording = !(Boolean) state.getValue();
                SharedPreferences sharedPreferences = ((CameraParameters) owner).getContext().getSharedPreferences("lanmevia_camera_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // apply() stores the preference asynchronously, so the flow update below does not
                // wait for the disk write.
                sharedPreferences.edit().putBoolean("recording_on", recording).apply();
                StateFlow recordingOn = AppState.enabled;
                recordingOn.getClass();
                recordingOn.updateState(null, recording);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Function1) owner).invoke((MotionMode) value);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Function1) owner).invoke((Lens) value);
                return Unit.INSTANCE;
            }
            case 8: {
                String country = (String) ((SnapshotMutableValue) value).getValue();
                ((Function1) owner).invoke(country);
                return Unit.INSTANCE;
            }
            case 9: {
                ((Function1) owner).invoke((Segment) value);
                return Unit.INSTANCE;
            }
            case 10: {
                ((Function1) owner).invoke((Quality) value);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Function1) owner).invoke((BitrateSpec) value);
                return Unit.INSTANCE;
            }
            case 12: {
                ((Function1) owner).invoke((BitrateMode) value);
                return Unit.INSTANCE;
            }
            case 13: {
                ((Function1) owner).invoke((Archive) value);
                return Unit.INSTANCE;
            }
            case 14: {
                StructureKind.OBJECT objectKind = StructureKind.OBJECT.INSTANCE;
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                ObjectSerializer serializer = (ObjectSerializer) value;
                // Builds an object-kind descriptor named by owner (the second constructor passes
                // "kotlin.Unit") with no type-parameter descriptors; its builder is a
                // ViewHitTester made from 13 and the serializer.
                ViewHitTester builder = new ViewHitTester(13, serializer);
                return SerialDescriptorsKt.buildSerialDescriptor((String) owner, objectKind, descriptors, builder);
            }
            case 15: {
                ((SnapshotMutableValue) value).setValue((SegmentDto) owner);
                return Unit.INSTANCE;
            }
            case 16: {
                ((Function1) owner).invoke((CameraDto) value);
                return Unit.INSTANCE;
            }
            case 17: {
                LinkedHashMap names = new LinkedHashMap<>();
                JsonCodec json = (JsonCodec) value;
                // Lower-casing applies only when the configuration asks for case-insensitive enums
                // and the descriptor is an enum; other descriptors keep their names as written.
                boolean caseInsensitive = json.configuration.decodeEnumsCaseInsensitive;
                SerialDescriptor serialDescriptor = (SerialDescriptor) owner;
                int ignoreCase;
                if (caseInsensitive && Intrinsics.areEqual(serialDescriptor.getKind(), SerialKind.ENUM.INSTANCE)) {
                    ignoreCase = 1;
                } else {
                    ignoreCase = 0;
                }
                JsonNamesMap.validateDescriptor(json, serialDescriptor);
                int count = serialDescriptor.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable annotations = serialDescriptor.getElementAnnotations(index);
                    ArrayList jsonNamesAnnotations = new ArrayList<>();
                    for (Object next : annotations) {
                        if (next instanceof JsonNames) {
                            jsonNamesAnnotations.add(next);
                        }
                    }
                    // Alternative names are used only when an element carries exactly one
                    // JsonNames annotation; none or several are both ignored.
                    JsonNames jsonNames = (JsonNames) (jsonNamesAnnotations.size() == 1 ? jsonNamesAnnotations.get(0) : null);
                    if (jsonNames != null) {
                        String[] alternatives = jsonNames.names();
                        if (alternatives != null) {
                            for (String s : alternatives) {
                                if (ignoreCase != 0) {
                                    s = s.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
                                }
                                JsonNamesMap.putName(names, serialDescriptor, s, index);
                            }
                        }
                    }
                    String elementName;
                    // An element's own name enters the map only in the case-insensitive mode.
                    // Example: enum element "Red" annotated with JsonNames("crimson") maps both
                    // "crimson" and "red" to index 0.
                    if (ignoreCase != 0) {
                        elementName = serialDescriptor.getElementName(index).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(elementName, "toLowerCase(...)");
                    } else {
                        elementName = null;
                    }
                    if (elementName != null) {
                        JsonNamesMap.putName(names, serialDescriptor, elementName, index);
                    }
                }
                // An empty result is swapped for the shared empty map instead of the allocated
                // LinkedHashMap.
                return names.isEmpty() ? MapsKt.emptyMap() : names;
            }
            case 18: {
                NodeChain nodes = ((LayoutNode) owner).t0;
                // The tail's aggregate kind set says whether any node in the chain has kind bit 8,
                // so the whole walk is skipped when none does.
                if ((nodes.tail.aggregateChildKindSet & 8) != 0) {
                    for (ModifierNode node = nodes.head; node != null; node = node.child) {
                        if ((node.kindSet & 8) != 0) {
                            MutableVector pending = null;
                            ModifierNode current = node;
                            // Depth-first walk over the node and its delegates with bit 8. A lone
                            // matching delegate becomes current directly; when there are several,
                            // all of them go on the pending stack and current is cleared, so the
                            // next pop picks up.
                            while (current != null) {
                                if (current instanceof SemanticsModifierNode) {
                                    SemanticsModifierNode semanticsNode = (SemanticsModifierNode) current;
                                    boolean merges = semanticsNode.mergesDescendants();
                                    Ref.ObjectRef configurationRef = (Ref.ObjectRef) value;
                                    // A merging node replaces the configuration in the shared
                                    // ObjectRef with a fresh one; a node that doesn't merge relies
                                    // on the ObjectRef already holding a configuration.
                                    if (merges) {
                                        SemanticsConfiguration configuration = new SemanticsConfiguration();
                                        configurationRef.element = configuration;
                                        configuration.mergeDescendants = true;
                                    }
                                    if (semanticsNode.clearsDescendants()) {
                                        ((SemanticsConfiguration) configurationRef.element).clearingSemantics = true;
                                    }
                                    semanticsNode.applySemantics((SemanticsConfiguration) configurationRef.element);
                                } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.next) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    // The stack is created only when a second matching
                                                    // delegate appears, starting with 16 slots.
                                                    ModifierNode[] slots = new ModifierNode[16];
                                                    pending = new MutableVector(slots);
                                                }
                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match, current already points at it, so the
                                    // pop is skipped.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // The loop ends once pop yields null.
                                current = NodeUtils.pop(pending);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                PlaceableNode placeable = (PlaceableNode) owner;
                LookaheadDelegate lookahead = placeable.getCoordinator().lookaheadDelegate;
                PlacementScope placementScope;
                // The lookahead delegate's placement scope is preferred, and the owning host
                // view's scope is the fallback when there is no delegate or it has no scope.
                if (lookahead == null || (placementScope = lookahead.placementScope) == null) {
                    placementScope = ((ComposeHostView) NodeUtils.requireOwner(placeable.layoutNode)).getPlacementScope();
                }
                OuterPlaceable outer = (OuterPlaceable) value;
                Function1 layerBlock = outer.layerBlock;
                // Without a layer block the coordinator is placed plainly; otherwise the block is
                // passed on to configure a layer. Both use the position and z-index stored in
                // value.
                if (layerBlock == null) {
                    NodeCoordinator coordinator = placeable.getCoordinator();
                    long position = outer.position;
                    float zIndex = outer.zIndex;
                    placementScope.getClass();
                    PlacementScope.place(coordinator, position, zIndex);
                } else {
                    NodeCoordinator coordinator = placeable.getCoordinator();
                    long position = outer.position;
                    float zIndex = outer.zIndex;
                    placementScope.getClass();
                    PlacementScope.placeWithLayer(coordinator, position, zIndex, layerBlock);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ((NodeCoordinator) owner).drawContent((Canvas) value);
                return Unit.INSTANCE;
            }
            case 21: {
                ComposeHostView hostView = (ComposeHostView) owner;
                ViewGroup viewsHandler = hostView.getAndroidViewsHandler$ui_release();
                View holder = (AndroidViewHolder) value;
                // removeViewInLayout detaches the holder without requesting a new layout pass.
                viewsHandler.removeViewInLayout(holder);
                HashMap<LayoutNode, AndroidViewHolder> layoutNodeToHolder = hostView.getAndroidViewsHandler$ui_release()
                        .getLayoutNodeToHolder();
                // Removing the holder from the holder-to-node map returns its layout node, which
                // is the key needed to clear the reverse map.
                Object layoutNode = hostView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(holder);
                TypeIntrinsics.asMutableMap(layoutNodeToHolder).remove(layoutNode);
                // Accessibility importance goes back to auto once the holder is detached.
                holder.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
                return Unit.INSTANCE;
            }
            case 22: {
                ScrollObservationScope scope = (ScrollObservationScope) owner;
                ScrollAxisRange horizontal = scope.horizontalRange;
                ScrollAxisRange vertical = scope.verticalRange;
                Float oldX = scope.oldXValue;
                Float oldY = scope.oldYValue;
                // A delta is measured only when both the range and a previous value exist, so the
                // first observation of an axis counts as 0 and only records the value. Example:
                // old y 100 and current y 140 give deltaY 40, which triggers the update below.
                float deltaX = horizontal != null && oldX != null ? ((Number) horizontal.value.invoke()).floatValue() - oldX.floatValue() : 0.0F;
                float deltaY = vertical != null && oldY != null ? ((Number) vertical.value.invoke()).floatValue() - oldY.floatValue() : 0.0F;
                if (deltaX != 0.0F || deltaY != 0.0F) {
                    AccessibilityDelegate delegate = (AccessibilityDelegate) value;
                    int virtualId = delegate.toVirtualViewId(scope.semanticsNodeId);
                    SemanticsNodeWithBounds focused = (SemanticsNodeWithBounds) delegate.getCurrentSemanticsNodes().get(delegate.focusedVirtualViewId);
                    if (focused != null) {
                        // An IllegalStateException from refreshing the focused node's bounds is
                        // swallowed, so the invalidation and scroll bookkeeping still run.
                        try {
                            AccessibilityNodeInfo focusedNodeInfo = delegate.focusedNodeInfo;
                            if (focusedNodeInfo != null) {
                                focusedNodeInfo.setBoundsInScreen(delegate.boundsInScreen(focused));
                            }
                        } catch (IllegalStateException e) {}
                    }
                    delegate.view.invalidate();
                    SemanticsNodeWithBounds scrolled = (SemanticsNodeWithBounds) delegate.getCurrentSemanticsNodes().get(virtualId);
                    if (scrolled != null) {
                        SemanticsNode semanticsNode = scrolled.semanticsNode;
                        if (semanticsNode != null) {
                            LayoutNode layoutNode = semanticsNode.layoutNode;
                            if (layoutNode != null) {
                                // Ranges are queued under the scrolled node's virtual id only when
                                // that node and its layout node are present; the subtree
                                // notification follows.
                                if (horizontal != null) {
                                    delegate.pendingHorizontalScrolls.put(virtualId, horizontal);
                                }
                                if (vertical != null) {
                                    delegate.pendingVerticalScrolls.put(virtualId, vertical);
                                }
                                delegate.notifySubtreeChanged(layoutNode);
                            }
                        }
                    }
                }
                // Current values are stored on every call, changed or not, and the cast means the
                // range's value function has to return a Float.
                if (horizontal != null) {
                    scope.oldXValue = (Float) horizontal.value.invoke();
                }
                if (vertical != null) {
                    scope.oldYValue = (Float) vertical.value.invoke();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ((BufferedChannel) owner).trySend(value);
                return Unit.INSTANCE;
            }
            case 24: {
                ProvidableLocal local = LayoutLocals.local;
                // Reads the current value of LayoutLocals.local through the consumer in value and
                // hands it back through the ObjectRef in owner.
                Object currentValue = NodeUtils.currentValueOf((CompositionLocalConsumer) value, local);
                ((Ref.ObjectRef) owner).element = currentValue;
                return Unit.INSTANCE;
            }
            case 25: {
                Rect rect = (Rect) owner;
                // A rect given in owner is returned as is; otherwise the rect runs from the origin
                // over the size of the node's coordinates, and the result is null when no
                // coordinates are found.
                if (rect == null) {
                    LayoutCoordinates coordinates = ((CoordinatesNode) value).findCoordinates();
                    if (coordinates != null) {
                        long size = SizeConversions.toSize(coordinates.getSize());
                        result = RectFactory.rectOf(Offset.ZERO, size);
                    }
                } else {
                    result = rect;
                }
                return result;
            }
            case 26: {
                TextFieldValue newValue = (TextFieldValue) owner;
                long selection = newValue.selection;
                SnapshotMutableValue state = (SnapshotMutableValue) value;
                // The state is written only when the selection or the composition differs; a new
                // value that matches in both is not stored.
                if (TextRange.sameRange(selection, ((TextFieldValue) state.getValue()).selection)) {
                    TextRange composition = ((TextFieldValue) state.getValue()).composition;
                    if (!Intrinsics.areEqual(newValue.composition, composition)) {
                        state.setValue(newValue);
                    }
                } else {
                    state.setValue(newValue);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                KeyboardActionRunner runner = ((TextFieldState) owner).keyboardActionRunner;
                int imeAction = ((ImeOptions) value).imeAction;
                // The IME action from the options runs through the field's runner, and the branch
                // always returns Boolean.TRUE.
                runner.run(new ImeAction(imeAction));
                return Boolean.TRUE;
            }
            default: {
                // Packed container size; the upper 32 bits are the part compared against the
                // horizontal drag distance below.
                long containerSize = ((IntSize) ((SnapshotMutableValue) value).getValue()).packedValue;
                SelectionManager manager = (SelectionManager) owner;
                Offset dragPosition = manager.getCurrentDragPosition();
                long position;
                if (dragPosition != null) {
                    TextFieldState state = manager.state;
                    if (state != null) {
                        TextDelegate delegate = state.textDelegate;
                        if (delegate != null) {
                            text = delegate.text;
                            result = text;
                        }
                    }
                    // Needs a drag in progress and non-empty text; otherwise the position is
                    // Offset.UNSPECIFIED.
                    if (result != null && text.text.length() != 0) {
                        Handle handle = (Handle) manager.draggingHandle.getValue();
                        int mapping;
                        if (handle == null) {
                            mapping = -1;
                        } else {
                            // The switch map turns the dragged handle into a case number; no
                            // handle gives -1 and an unspecified position.
                            mapping = HandleMappings.$SwitchMap$textfield$Handle[handle.ordinal()];
                        }
                        if (mapping != -1) {
                            long offset;
                            // Cases 1 and 2 use the selection start from the upper 32 bits, case 3
                            // uses the end from the lower 32 bits, and any other number throws
                            // NoWhenBranchMatchedException.
                            if (mapping != 1 && mapping != 2) {
                                if (mapping != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                long selection = manager.getFieldValue().selection;
                                offset = selection & 0xffffffffL;
                            } else {
                                long selection = manager.getFieldValue().selection;
                                offset = selection >> 32;
                            }
                            int textOffset = (int) offset;
                            TextFieldState layoutState = manager.state;
                            TextLayoutResultProxy layoutResult;
                            if (layoutState != null && (layoutResult = layoutState.getLayoutResult()) != null) {
                                TextFieldState textState = manager.state;
                                TextDelegate textDelegate;
                                StyledText styledText;
                                if (textState != null && (textDelegate = textState.textDelegate) != null && (styledText = textDelegate.text) != null) {
                                    // The original offset is mapped into the transformed text and
                                    // clamped to 0 to length, so it is always a valid line lookup.
                                    int transformed = RangesKt.coerceIn(manager.offsetMapping.originalToTransformed(textOffset), 0, styledText.text.length());
                                    float dragX = Offset.getX(layoutResult.toInnerPosition(dragPosition.packedValue));
                                    TextLayout layout = layoutResult.layout;
                                    int line = layout.getLineForOffset(transformed);
                                    float left = layout.getLineLeft(line);
                                    float right = layout.getLineRight(line);
                                    // Min and max allow for lines whose left edge lies right of
                                    // their right edge. Example: line from 10 to 200 with dragX
                                    // 250 clamps to 200.
                                    float clampedX = RangesKt.coerceIn(dragX, Math.min(left, right), Math.max(left, right));
                                    // Too far from the line horizontally: no magnifier position
                                    if (Math.abs(dragX - clampedX) > (int) (containerSize >> 32) / 2) {
                                        position = Offset.UNSPECIFIED;
                                    } else {
                                        float top = layout.getLineTop(line);
                                        // y is the line's vertical middle: top 20 and bottom 60
                                        // give 40.
                                        position = OffsetPacking.offsetOf(clampedX, (layout.getLineBottom(line) - top) / 2 + top);
                                    }
                                } else {
                                    position = Offset.UNSPECIFIED;
                                }
                            } else {
                                position = Offset.UNSPECIFIED;
                            }
                        } else {
                            position = Offset.UNSPECIFIED;
                        }
                    } else {
                        position = Offset.UNSPECIFIED;
                    }
                } else {
                    position = Offset.UNSPECIFIED;
                }
                // Every path ends here, wrapping either the packed position or UNSPECIFIED in an
                // Offset.
                return new Offset(position);
            }
        }
    }

    public BackgroundTask(Object owner, int kind, Object value) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    /**
     * First operand; its meaning and type depend on kind.
     */
    public final Object owner;

    /**
     * Fixed to kind 14, so invoke builds an object descriptor named "kotlin.Unit" around the given
     * serializer.
     */
    public BackgroundTask(ObjectSerializer serializer) {
        super(0);
        this.kind = 14;
        this.owner = "kotlin.Unit";
        this.value = serializer;
    }

}
