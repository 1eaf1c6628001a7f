/*
 * Holds the camera app's state as flows: app mode, stored bridge config, pairing-skipped flag,
 * busy flag, settings, viewer state and recordings, each a U_2 with a C_2 built from it for
 * readers. Initial values are read from shared preferences at construction, and setAppMode and
 * skipPairing write preferences before updating their flow. Pairing work is delegated to
 * LanPairer, which reads the bridge config through CameraViewModelFunction, and unpairBridge
 * resets pairing and drops the stored bridge. The camera list interface is served from viewerState
 * through two derived flows built on first use.
 */
package app.bridge.settings;

import G4.C_2;
import G4.G_2;
import G4.U_2;

import app.camera.data.AppMode;
import app.camera.data.BridgeConfig;
import app.camera.data.CameraPrefs;
import app.camera2.ApiClient;
import app.pairing.LanCertChange;
import app.pairing.LanPairState;
import app.pairing.LanPairer;
import app.pairing.PairErrorKind;
import app.pairing.PairingContinuation;
import app.pairing.PendingPair;
import app.pairing.ProbeContinuation;

import android.app.Application;

import androidx.lifecycle.X_2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class CameraViewModel extends androidx.lifecycle.a_2 implements app.cameras.CameraListViewModel {
    public final U_2 appModeState;
    public final C_2 appMode;
    public final U_2 bridgeInfoState;
    public final C_2 bridgeInfo;
    public final U_2 busyState;
    public final C_2 busy;
    public final U_2 pairSkippedState;
    public final C_2 pairSkipped;
    public final LanPairer pairing;
    public final C_2 pairingView;
    public final U_2 viewerState;
    public final C_2 viewer;
    public final U_2 settingsState;
    public final C_2 settings;
    public final U_2 recordingsState;
    public final C_2 recordings;
    public final G3.c_2 throttle = new G3.c_2(5);
    public final ApiClient apiClient = new ApiClient();

    public CameraViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        AppMode savedMode;
        // An absent key and a stored name that matches no AppMode constant both leave the mode
        // null. valueOf's exception is caught and turned into a failure result instead of being
        // thrown.
        String storedMode = application.getSharedPreferences("lanmevia_camera_mode", 0).getString("app_mode", null);
        if (storedMode != null) {
            Object parsed = null;
            try {
                parsed = AppMode.valueOf(storedMode);
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            savedMode = (AppMode) (parsed instanceof Result.Failure ? null : parsed);
        } else {
            savedMode = null;
        }
        U_2 appModeFlow = G_2.a(savedMode);
        this.appModeState = appModeFlow;
        this.appMode = new C_2(appModeFlow);
        U_2 bridgeInfoFlow = G_2.a(CameraPrefs.loadBridgeConfig(application));
        this.bridgeInfoState = bridgeInfoFlow;
        this.bridgeInfo = new C_2(bridgeInfoFlow);
        U_2 pairSkippedFlow = G_2.a(CameraPrefs.prefs(application).getBoolean("pair_skipped", false));
        this.pairSkippedState = pairSkippedFlow;
        this.pairSkipped = new C_2(pairSkippedFlow);
        // The pairer gets the scope from X_2.i(this), a function returning the current
        // bridgeInfoState value, and two handlers bound to this view model.
        LanPairer lanPairer = new LanPairer(X_2.i(this), new CameraViewModelFunction(this, 0), new B1.d_2(11, this), new PairingEventHandler(this, null));
        this.pairing = lanPairer;
        this.pairingView = lanPairer.state;
        U_2 busyFlow = G_2.a(Boolean.FALSE);
        this.busyState = busyFlow;
        this.busy = new C_2(busyFlow);
        Application app = d();
        // Each setting is read back from preferences; audio_on defaults to true when absent.
        U_2 settingsFlow = G_2.a(new CameraSettings(CameraPrefs.loadSegment(app), CameraPrefs.loadQuality(app), CameraPrefs.loadArchive(app), CameraPrefs.loadLens(app), CameraPrefs.loadName(app), CameraPrefs.loadFps(app), CameraPrefs.loadBitrateMode(app), CameraPrefs.loadMotionMode(app), CameraPrefs.prefs(app).getBoolean("audio_on", true)));
        this.settingsState = settingsFlow;
        this.settings = new C_2(settingsFlow);
        U_2 viewerFlow = G_2.a(new ViewerState(false, kotlin.collections.CollectionsKt.emptyList(), null));
        this.viewerState = viewerFlow;
        this.viewer = new C_2(viewerFlow);
        U_2 recordingsFlow = G_2.a(kotlin.collections.CollectionsKt.emptyList());
        this.recordingsState = recordingsFlow;
        this.recordings = new C_2(recordingsFlow);
    }

    /**
     * Does nothing unless the pairing state holds a pending confirmation. Rejecting rebuilds the
     * state with FP_REJECTED, rereading it and retrying each time stateFlow.j returns false.
     * Accepting launches PairingContinuation on the pairer's scope with the pending pair.
     */
    public final void confirmFingerprint(boolean accepted) {
        LanPairer lanPairer = this.pairing;
        U_2 stateFlow = lanPairer.stateFlow;
        PendingPair pendingPair = ((LanPairState) stateFlow.getValue()).confirm;
        if (pendingPair != null) {
            if (!accepted) {
                Object value;
                while (!stateFlow.j(value = stateFlow.getValue(), LanPairState.copy((LanPairState) value, false, null, PairErrorKind.FP_REJECTED, null, 9))) {
                }
            } else {
                D4.C_2.r(lanPairer.scope, null, null, new PairingContinuation(lanPairer, pendingPair, null), 3);
            }
        }
    }

    public final void requestRestart() {
        // Without a stored bridge config nothing happens, so refresh does nothing either until one
        // is stored. Otherwise the viewer state is first copied with its first flag true, and then
        // RestartRequestTask runs with the config read here.
        BridgeConfig bridgeConfig = (BridgeConfig) this.bridgeInfoState.getValue();
        if (bridgeConfig == null) {
            return;
        }
        U_2 stateFlow = this.viewerState;
        stateFlow.getClass();
        stateFlow.l(null, ViewerState.copy((ViewerState) stateFlow.getValue(), true, null, 6));
        D4.C_2.r(X_2.i(this), null, null, new RestartRequestTask(this, bridgeConfig, null), 3);
    }

    public final void skipUpdate() {
        U_2 stateFlow = this.pairing.stateFlow;
        Object value;
        // Uses the same reread-and-retry loop as confirmFingerprint, with copy mask 8; busy is
        // cleared afterwards.
        while (!stateFlow.j(value = stateFlow.getValue(), LanPairState.copy((LanPairState) value, false, null, null, null, 8))) {
        }
        this.busyState.l(null, Boolean.FALSE);
    }

    public final void setAppMode(AppMode appMode) {
        Intrinsics.checkNotNullParameter(appMode, "mode");
        // Saved under the constant's name, the form the constructor reads back with
        // AppMode.valueOf.
        d().getSharedPreferences("lanmevia_camera_mode", 0).edit().putString("app_mode", appMode.name()).apply();
        this.appModeState.l(null, appMode);
    }

    public final void skipPairing() {
        d().getSharedPreferences("lanmevia_camera_prefs", 0).edit().putBoolean("pair_skipped", true).apply();
        this.pairSkippedState.l(null, Boolean.TRUE);
    }

    public final void startPairing(int port, String host, String pin) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(pin, "pin");
        LanPairer lanPairer = this.pairing;
        // A request made while the pairer reports busy is dropped, not queued. Otherwise
        // ProbeContinuation runs on the pairer's scope with the host passed through B4.i_2.Q0.
        if (((LanPairState) lanPairer.stateFlow.getValue()).busy) {
            return;
        }
        D4.C_2.r(lanPairer.scope, null, null, new ProbeContinuation(lanPairer, B4.i_2.Q0(host).toString(), port, pin, null), 3);
    }

    public final void unpairBridge() {
        LanPairer lanPairer = this.pairing;
        LanCertChange lanCertChange = (LanCertChange) lanPairer.certChanges.getValue();
        U_2 stateFlow = lanPairer.stateFlow;
        // Pending certificate changes are cleared when the current state records one or the latest
        // change matches the pinned certificate. This happens before the state is reset to a fresh
        // LanPairState.
        if (((LanPairState) stateFlow.getValue()).certChanged != null || (lanCertChange != null && lanPairer.matchesPinned(lanCertChange))) {
            lanPairer.clearCertChanges.invoke();
        }
        stateFlow.l(null, new LanPairState());
        this.busyState.l(null, Boolean.FALSE);
        // Removing the four stored bridge keys and nulling bridgeInfoState makes later
        // requestRestart calls return early. skipPairing then stores pair_skipped true in the same
        // preference file.
        d().getSharedPreferences("lanmevia_camera_prefs", 0).edit().remove("bridge_host").remove("bridge_port").remove("bridge_token").remove("bridge_fingerprint").apply();
        this.bridgeInfoState.k(null);
        skipPairing();
    }

    private kotlinx.coroutines.flow.StateFlow cameras;

    /** The viewer's camera list: the cameras of viewerState, followed on the view model scope. */
    @Override
    public final synchronized kotlinx.coroutines.flow.StateFlow getCameras() {
        // The synchronized accessor keeps two threads from building two derived flows. The first
        // call fixes the flow, seeded with the current cameras and started eagerly on the
        // X_2.i(this) scope.
        if (this.cameras == null) {
            this.cameras = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.map(this.viewerState, (state, c) -> ((ViewerState) state).cameras), X_2.i(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), ((ViewerState) this.viewerState.getValue()).cameras);
        }
        return this.cameras;
    }

    private kotlinx.coroutines.flow.StateFlow error;

    /** The viewer's camera list failure: the error of viewerState, followed on the view model scope. */
    @Override
    public final synchronized kotlinx.coroutines.flow.StateFlow getError() {
        // Built the same way as cameras, with the same seeding and eager start.
        if (this.error == null) {
            this.error = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.map(this.viewerState, (state, c) -> ((ViewerState) state).error), X_2.i(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), ((ViewerState) this.viewerState.getValue()).error);
        }
        return this.error;
    }

    @Override
    public final void refresh() {
        requestRestart();
    }
}
