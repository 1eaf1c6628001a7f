/*
 * Builds the camera screen in Jetpack Compose. CameraScreen turns app-wide and view model flows
 * into state objects, hands a clock state to CameraSessionWorker, and uses that clock to judge
 * whether the bridge was heard from recently. The main surface is drawn through CameraPairPanel,
 * and while the sheet flag is true CameraContent opens a settings sheet whose callbacks are bound
 * to CameraViewModel methods. Each composable keeps objects in composer slots, building them only
 * when a slot reads back as the empty marker. Each ends by giving composer.x()'s scope an object
 * that carries its arguments.
 */
package app.bridge.settings;

import app.camera.coroutine.Callback;

import app.camera.AppState;
import app.camera.Registration;
import app.camera.data.BridgeConfig;
import app.clip.export.MainActivityFunctionRef;
import app.clip.export.StateResetAction;
import app.clip.export.StateSetterLambda;
import app.strings.BridgeModel;

import androidx.compose.foundation.layout.FillElement;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import w0.B1_2;
import w0.Q_2;

import y0.I0_2;
import y0.N_2;
import y0.S_2;

public abstract class CameraScreenKt {

    /**
     * Shared by every caller: the pattern gives 24-hour time, and the locale is the default at
     * class load, not at format time.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    public static final long overlayColor = Q0.A_2.b(4294688548L);

    /**
     * Takes its data from the AppState flows and viewModel rather than from arguments. Only
     * strings is null-checked, and changed is only forwarded to CameraContent and the restart
     * object; it never skips this body.
     */
    public static final void CameraScreen(CameraViewModel viewModel, BridgeModel strings, y0.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(strings, "s");
        composer.a0(2108654423);
        // Twelve flows become state objects through v4.a_2.i. Eight are only passed on to
        // CameraPairPanel, while lastContact, registration, bridgeInfo and settings are read in
        // this method.
        S_2 cameraStatus = v4.a_2.i(AppState.ready, composer);
        S_2 recordingState = v4.a_2.i(AppState.recording, composer);
        S_2 bridgeStatus = v4.a_2.i(AppState.enabled, composer);
        S_2 segmentInfo = v4.a_2.i(AppState.segmentStartMs, composer);
        S_2 storageInfo = v4.a_2.i(AppState.bytesUsed, composer);
        S_2 uploadInfo = v4.a_2.i(AppState.storageLimit, composer);
        S_2 errorInfo = v4.a_2.i(AppState.recording, composer);
        I0_2 registration = v4.a_2.i(AppState.registration, composer);
        S_2 streamInfo = v4.a_2.i(AppState.bindRetryDelayMs, composer);
        I0_2 lastContact = v4.a_2.i(AppState.lastRegisterMs, composer);
        I0_2 bridgeInfo = v4.a_2.i(viewModel.bridgeInfo, composer);
        I0_2 settings = v4.a_2.i(viewModel.settings, composer);
        // The sheet flag starts false and is created only when the slot equals the empty marker
        // y0.l_2.a, so later passes reuse the same object and a value written to it survives them.
        composer.Z(-1638659101);
        Object sheetSlot = composer.P();
        N_2 empty = y0.l_2.a;
        N_2 policy = N_2.b0;
        if (sheetSlot == empty) {
            sheetSlot = y0.p_2.K(Boolean.FALSE, policy);
            composer.l0(sheetSlot);
        }
        S_2 sheetVisible = (S_2) sheetSlot;
        composer.t(false);
        // Seeded with System.currentTimeMillis() once, at the first pass. CameraSessionWorker
        // receives this state, and the reachability check reads its current value rather than
        // calling the clock itself.
        composer.Z(-1638654216);
        Object nowSlot = composer.P();
        if (nowSlot == empty) {
            nowSlot = y0.p_2.K(System.currentTimeMillis(), policy);
            composer.l0(nowSlot);
        }
        S_2 now = (S_2) nowSlot;
        composer.t(false);
        Unit unit = Unit.INSTANCE;
        // The worker is built once and passed to y0.p_2.e with the constant key Unit.INSTANCE, so
        // its key is the same on every pass.
        composer.Z(-1638650780);
        Object tickerSlot = composer.P();
        if (tickerSlot == empty) {
            tickerSlot = new CameraSessionWorker(now, null);
            composer.l0(tickerSlot);
        }
        Function2 ticker = (Function2) tickerSlot;
        composer.t(false);
        y0.p_2.e(unit, ticker, composer);
        // The bridge counts as reachable when it was last heard from within the past five seconds.
        Number lastContactMillis = (Long) lastContact.getValue();
        boolean bridgeReachable;
        if (lastContactMillis != null) {
            long contactMillis = lastContactMillis.longValue();
            long elapsed = ((Number) now.getValue()).longValue() - contactMillis;
            // Example: now 20000 and last contact 16000 give elapsed 4000, so the bridge is
            // reachable. 5000 still passes because the bound is 5001, and 5001 fails. A negative
            // elapsed, from a contact stamped after now, also fails.
            if (0L <= elapsed && elapsed < 5001L) {
                bridgeReachable = true;
            } else {
                bridgeReachable = false;
            }
        } else {
            bridgeReachable = false;
        }
        // The panel receives the state objects themselves, not their values, plus the computed
        // reachability, sheetVisible and the view model. It is wrapped by G0.i_2.b and given to
        // B1_2.a as content.
        CameraPairPanel previewContent = new CameraPairPanel(cameraStatus, strings, bridgeReachable, recordingState, segmentInfo, storageInfo, uploadInfo, errorInfo, streamInfo, sheetVisible, bridgeStatus, viewModel);
        B1_2.a(androidx.compose.foundation.layout.c_2.b, null, Q0.q_2.b, 0L, 0.0f, 0.0f, null, G0.i_2.b(composer, -772181582, previewContent), composer, 12583302, 122);
        // The sheet's inputs are read only while the flag is true, and settings, bridge and
        // registration are passed as values taken at this pass.
        if ((Boolean) sheetVisible.getValue()) {
            CameraSettings currentSettings = (CameraSettings) settings.getValue();
            BridgeConfig currentBridge = (BridgeConfig) bridgeInfo.getValue();
            Registration currentRegistration = (Registration) registration.getValue();
            composer.Z(-1638523143);
            Object dismissSlot = composer.P();
            if (dismissSlot == empty) {
                dismissSlot = new StateResetAction(sheetVisible, 2);
                composer.l0(dismissSlot);
            }
            Function0 onDismiss = (Function0) dismissSlot;
            composer.t(false);
            // Setters are bound to viewModel methods by name and descriptor. The changed >> 3 &
            // 0xe term moves strings' field from bits 4 to 6 here into bits 1 to 3,
            // CameraContent's first field; for example 0x20 becomes 4. The 0x6000 sets bits in the
            // onDismiss field (bits 13 to 15), and changed1 is 0.
            CameraContent(strings, currentSettings, currentBridge, currentRegistration, onDismiss,
                    new Callback(1, viewModel, CameraViewModel.class, "setSegment", "setSegment(Lcom/lanmevia/camera/data/SegmentLength;)V", 0, 10),
                    new Callback(1, viewModel, CameraViewModel.class, "setQuality", "setQuality(Lcom/lanmevia/camera/data/VideoQuality;)V", 0, 11),
                    new Callback(1, viewModel, CameraViewModel.class, "setArchive", "setArchive(Lcom/lanmevia/camera/data/ArchiveSize;)V", 0, 12),
                    new Callback(1, viewModel, CameraViewModel.class, "setLens", "setLens(Lcom/lanmevia/camera/data/LensChoice;)V", 0, 13),
                    new Callback(1, viewModel, CameraViewModel.class, "setName", "setName(Ljava/lang/String;)V", 0, 14),
                    new Callback(1, viewModel, CameraViewModel.class, "setFps", "setFps(Lcom/lanmevia/camera/data/FpsChoice;)V", 0, 15),
                    new Callback(1, viewModel, CameraViewModel.class, "setBitrateMode", "setBitrateMode(Lcom/lanmevia/camera/data/BitrateMode;)V", 0, 7),
                    new Callback(1, viewModel, CameraViewModel.class, "setMotionMode", "setMotionMode(Lcom/lanmevia/camera/data/MotionMode;)V", 0, 8),
                    new Callback(1, viewModel, CameraViewModel.class, "setAudioOn", "setAudioOn(Z)V", 0, 9),
                    new MainActivityFunctionRef(0, viewModel, CameraViewModel.class, "requestRestart", "requestRestart()V", 0, 4),
                    new MainActivityFunctionRef(0, viewModel, CameraViewModel.class, "unpairBridge", "unpairBridge()V", 0, 5),
                    new ActionHandler(viewModel, sheetVisible, 0),
                    new ActionHandler(viewModel, sheetVisible, 1),
                    composer, changed >> 3 & 0xe | 0x6000, 0);
        }
        // When composer.x() returns a scope, its d field gets a G0.a_2 holding the same viewModel,
        // strings and changed. When it returns null, nothing is stored.
        y0.h0_2 restartScope = composer.x();
        if (restartScope != null) {
            restartScope.d = new G0.a_2(viewModel, strings, changed, 1);
        }
    }

    /**
     * Opens the sheet through Q_2.h with onDismiss and a BridgeSettingsSheet body that receives
     * every value and callback. The flag words give each argument a 3-bit field at bits 3i+1 to
     * 3i+3 for its position i: ten in changed and eight in changed1.
     */
    public static final void CameraContent(BridgeModel strings, CameraSettings settings, BridgeConfig bridgeConfig, Registration registration, Function0 onDismiss, Callback setSegment, Callback setQuality, Callback setArchive, Callback setLens, Callback setName, Callback setFps, Callback setBitrateMode, Callback setMotionMode, Callback setAudioOn, MainActivityFunctionRef requestRestart, MainActivityFunctionRef unpairBridge, ActionHandler primaryAction, ActionHandler secondaryAction, y0.o_2 composer, int changed, int changed1) {
        composer.a0(-1942688205);
        int dirty;
        // A zero field means the caller gave no flag for that argument. This pass then writes 4
        // when composer.g (values) or composer.i (functions) returns true, and 2 otherwise.
        // Example: changed 0 with composer.g(strings) true gives dirty 4.
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(strings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(settings) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(bridgeConfig) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(registration) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.i(onDismiss) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composer.i(setSegment) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composer.i(setQuality) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= composer.i(setArchive) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            dirty |= composer.i(setLens) ? 67108864 : 33554432;
        }
        if ((changed & 0x70000000) == 0) {
            dirty |= composer.i(setName) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 0xe) == 0) {
            dirty1 = (composer.i(setFps) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.i(setBitrateMode) ? 32 : 16;
        }
        if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.i(setMotionMode) ? 256 : 128;
        }
        if ((changed1 & 0x1c00) == 0) {
            dirty1 |= composer.i(setAudioOn) ? 2048 : 1024;
        }
        if ((changed1 & 0xe000) == 0) {
            dirty1 |= composer.i(requestRestart) ? 16384 : 8192;
        }
        if ((changed1 & 0x70000) == 0) {
            dirty1 |= composer.i(unpairBridge) ? 131072 : 65536;
        }
        if ((changed1 & 0x380000) == 0) {
            dirty1 |= composer.i(primaryAction) ? 1048576 : 524288;
        }
        if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= composer.i(secondaryAction) ? 8388608 : 4194304;
        }
        // Skip recomposition when no argument changed.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x16db6db & dirty1) == 4793490 && composer.G()) {
            composer.U();
        } else {
            S_2 deviceInfo = v4.a_2.i(AppState.availableLenses, composer);
            String name = settings.name;
            composer.Z(1693571264);
            // Rebuilt from settings.name when composer.g(name) is true or the slot is empty.
            // Otherwise the existing state, with whatever was written to it, is reused across
            // passes.
            boolean nameChanged = composer.g(name);
            Object nameSlot = composer.P();
            if (nameChanged || nameSlot == y0.l_2.a) {
                N_2 policy = N_2.b0;
                nameSlot = y0.p_2.K(settings.name, policy);
                composer.l0(nameSlot);
            }
            S_2 nameState = (S_2) nameSlot;
            composer.t(false);
            // The dirty >> 12 & 0xe term moves onDismiss' field from bits 13 to 15 into bits 1 to
            // 3, matching its place as Q_2.h's first argument; for example 0x4000 becomes 4.
            Q_2.h(onDismiss, null, null, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null, G0.i_2.b(composer, -689042480, new BridgeSettingsSheet(strings, nameState, setName, settings, bridgeConfig, primaryAction, registration, unpairBridge, requestRestart, secondaryAction, setSegment, setQuality, setFps, setBitrateMode, setArchive, setMotionMode, setAudioOn, deviceInfo, setLens)), composer, dirty >> 12 & 0xe, 384);
        }
        // Keeps the caller's changed and changed1, not dirty, along with all eighteen arguments.
        y0.h0_2 restartScope = composer.x();
        if (restartScope != null) {
            restartScope.d = new CameraContentRestart(strings, settings, bridgeConfig, registration, onDismiss, setSegment, setQuality, setArchive, setLens, setName, setFps, setBitrateMode, setMotionMode, setAudioOn, requestRestart, unpairBridge, primaryAction, secondaryAction, changed, changed1);
        }
    }

    /**
     * The view state starts null; the StateSetterLambda factory built around it and a fill-size
     * modifier go to B1.o_2.b, and PreviewSurfaceBinder later receives the same state.
     */
    public static final void ShowOverlay(boolean visible, y0.o_2 composer, int changed) {
        composer.a0(664805582);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.h(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: visible flagged unchanged gives dirty 2, so (dirty & 0xb) is 2 and the body is
        // skipped when composer.G() is true. A changed visible gives 4, and the body always runs.
        if ((dirty & 0xb) == 2 && composer.G()) {
            composer.U();
        } else {
            composer.Z(-220912350);
            Object viewSlot = composer.P();
            N_2 empty = y0.l_2.a;
            if (viewSlot == empty) {
                viewSlot = y0.p_2.K(null, N_2.b0);
                composer.l0(viewSlot);
            }
            S_2 viewState = (S_2) viewSlot;
            composer.t(false);
            FillElement fill = androidx.compose.foundation.layout.c_2.b;
            composer.Z(-220908144);
            Object factorySlot = composer.P();
            if (factorySlot == empty) {
                factorySlot = new StateSetterLambda(viewState, 4);
                composer.l0(factorySlot);
            }
            Function1 factory = (Function1) factorySlot;
            composer.t(false);
            B1.o_2.b(factory, fill, null, composer, 54);
            Boolean visibleKey = visible;
            Object view = viewState.getValue();
            composer.Z(-220899301);
            // True when visible's field reads 4. The effect is then rebuilt so
            // PreviewSurfaceBinder holds the new visible and not the one captured when it was
            // created.
            boolean visibleChanged = (dirty & 0xe) == 4;
            Object effectSlot = composer.P();
            if (visibleChanged || effectSlot == empty) {
                effectSlot = new PreviewSurfaceBinder(viewState, visible, null);
                composer.l0(effectSlot);
            }
            Function2 effect = (Function2) effectSlot;
            composer.t(false);
            // Passed with visible and the current view as its two keys; the view stays null until
            // something writes viewState.
            y0.p_2.d(visibleKey, view, effect, composer);
            y0.p_2.c(Unit.INSTANCE, EffectFactory.DISPOSE_EFFECT, composer);
        }
        y0.h0_2 restartScope = composer.x();
        if (restartScope != null) {
            restartScope.d = new ToggleContent(changed, visible);
        }
    }

    /**
     * Returns a message and a flag, or null when no message applies. The ownership, transfer and
     * camera-limit codes are reported whatever the source; the other codes are reported only when
     * the registration came from the bridge. The flag is TRUE only for "tls", the bridge's answer that
     * video reaches it encrypted (the sheet's secure line); every other message is a blocked state.
     */
    public static final Pair registrationError(Registration registration, BridgeModel bridgeModel) {
        // The ownership, transfer and limit checks come before the paired test, so they apply even
        // when paired is false. Example: video "tls" gives null when paired is false and
        // (tlsError, TRUE) when it is true, while "camera_limit" gives (cameraLimit, FALSE) either
        // way. A null video or an unlisted code matches nothing and yields null.
        return Intrinsics.areEqual(registration.video, "camera_owned_by_other_device") ? new Pair(bridgeModel.ownedByOtherDevice, Boolean.FALSE) : Intrinsics.areEqual(registration.video, "camera_transfer_pending") ? new Pair(bridgeModel.transferPending, Boolean.FALSE) : Intrinsics.areEqual(registration.video, "camera_limit") ? new Pair(bridgeModel.cameraLimit, Boolean.FALSE) : !registration.paired ? null : Intrinsics.areEqual(registration.video, "tls") ? new Pair(bridgeModel.tlsError, Boolean.TRUE) : Intrinsics.areEqual(registration.video, "bridge_old") ? new Pair(bridgeModel.bridgeOld, Boolean.FALSE) : Intrinsics.areEqual(registration.video, "camera_pair_tls_required") ? new Pair(bridgeModel.pairTlsRequired, Boolean.FALSE) : Intrinsics.areEqual(registration.video, "camera_update_required") ? new Pair(bridgeModel.updateRequired, Boolean.FALSE) : null;
    }
}
