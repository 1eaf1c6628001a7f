/*
 * Builds the main screen body on each call of l, choosing a screen from the app mode and the
 * pairing, repair, permission and camera states held in its fields. l first opens the outer layout
 * node and then maps the current AppMode to a switch-map index. No mode shows mode selection,
 * index 1 walks pairing, repair, permission and camera screens, and index 2 walks pairing, repair
 * and the camera list or detail screen. Screen handlers are built from a CameraViewModel, its
 * class, a method name and a JVM descriptor. A certificate-changed dialog may follow the mode
 * screen, and Hashing.endContent then closes the content.
 */
package app.clip.export;

import app.dispatch.Hashing;

import app.refs.Callback;

import app.bridge.settings.CameraViewModel;

import app.tags.PairingTags;

import androidx.compose.foundation.layout.FillElement;

import c1.F_2;
import c1.V_2;

import com.lanmevia.camera.MainActivity;
import com.lanmevia.camera.viewer.CameraDto;

import f1.K_2;

import y0.I0_2;
import y0.N_2;
import y0.S_2;
import y0.d0_2;
import y0.p_2;
import y0.t0;

import app.strings.BridgeModel;
import app.bridge.pairing.LocaleInfo;
import app.pairing.LanPairState;
import app.camera.data.AppMode;
import app.camera.data.BridgeConfig;
import app.camera.data.CameraPrefs;
import app.viewer.SemanticsUtils;
import app.camera2.CameraScreensKt;
import app.bridge.settings.CameraScreenKt;
import app.mode.ModeScreensKt;
import app.permission.PermissionScreenKt;

import app.bridge.ui.BridgePairingScreen;

public final class BridgePairingContent extends t4.i_2 implements s4.e_2 {
    /**
     * All holders are set once in the constructor and only read through getValue in l; cameraState
     * is also handed to the StateSetterLambda and StateResetAction built there. Every holder
     * arrives as S_2, so two swapped constructor arguments would still compile.
     */
    public final BridgeModel bridgeModel;
    public final MainActivity activity;
    public final LocaleInfo localeInfo;
    public final I0_2 modeState;
    public final I0_2 bridgeInfoState;
    public final I0_2 skipPairingState;
    public final I0_2 lanPairState;
    public final I0_2 repairingState;
    public final I0_2 permissionState;
    public final S_2 cameraState;

    public BridgePairingContent(BridgeModel bridgeModel, MainActivity activity, LocaleInfo localeInfo, S_2 modeState, S_2 bridgeInfoState, S_2 skipPairingState, S_2 lanPairState, S_2 repairingState, S_2 permissionState, S_2 cameraState) {
        super(2);
        this.bridgeModel = bridgeModel;
        this.activity = activity;
        this.localeInfo = localeInfo;
        this.modeState = modeState;
        this.bridgeInfoState = bridgeInfoState;
        this.skipPairingState = skipPairingState;
        this.lanPairState = lanPairState;
        this.repairingState = repairingState;
        this.permissionState = permissionState;
        this.cameraState = cameraState;
    }

    @Override
    public final Object l(Object value, Object changed) {
        y0.o_2 composer = (y0.o_2) value;
        // Early exit: when changed masked with 0xb equals 2 and composer.G() is true, U() is
        // called and nothing is emitted. For example, changed 2 or 6 gives 2 (6 & 11 = 2) and
        // exits, while 3 gives 3 and goes on to build content.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.G()) {
            composer.U();
            return f4.y.a;
        }
        K0.l_2 baseModifier = K0.l_2.b;
        FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
        composer.Z(733328855);
        F_2 measurePolicy = k0.o_2.c(K0.b_2.X, false, composer);
        composer.Z(-1323940314);
        // The field composer.P is captured here, later passed to Hashing.updateCompositeKeyHash,
        // and checked against the method composer.P().
        int compositeKeyHash = composer.P;
        d0_2 compositionContext = composer.p();
        e1.i_2 nodeFactory = e1.j_2.b;
        G0.d_2 materializedModifier = V_2.i(fillElement);
        boolean applierValid = composer.a instanceof y0.d_2;
        // If composer.a is not a y0.d_2, p_2.F() runs and then throw null raises a
        // NullPointerException, so no content is built for that composer.
        if (!applierValid) {
            p_2.F();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.o0();
        }
        p_2.S(measurePolicy, e1.j_2.f, composer);
        p_2.S(compositionContext, e1.j_2.e, composer);
        e1.h setCompositeKeyHash = e1.j_2.g;
        // The hash update runs when composer.O is set or when t4.h.a returns false for
        // composer.P() and the captured compositeKeyHash; otherwise it is skipped.
        if (composer.O || !t4.h.a(composer.P(), compositeKeyHash)) {
            Hashing.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        Hashing.startContent(0, materializedModifier, new t0(composer), composer, 2058660585);
        androidx.compose.foundation.layout.b_2 columnScope = androidx.compose.foundation.layout.b_2.a;
        AppMode appMode = (AppMode) modeState.getValue();
        int modeIndex;
        // A null mode maps to -1, which selects ModeSelectionScreen. Otherwise AppModeSwitchMap
        // turns the ordinal into an index, and only indexes 1 and 2 have screens; any other index
        // emits just Z(1732718287) followed by t(false).
        if (appMode == null) {
            modeIndex = -1;
        } else {
            modeIndex = AppModeSwitchMap.$SwitchMap$app$camera$data$AppMode[appMode.ordinal()];
        }
        BridgeModel model = bridgeModel;
        MainActivity currentActivity = activity;
        LocaleInfo locale = localeInfo;
        I0_2 bridgeInfo = bridgeInfoState;
        I0_2 pairState = lanPairState;
        I0_2 repairing = repairingState;
        // Each branch below opens with composer.Z and closes with composer.t(false) on every path,
        // nested ones included, so an added branch has to keep that pairing.
        if (modeIndex != -1) {
            // Fallback host for the repair screens when the re-read config has no host.
            String emptyString = "";
            if (modeIndex != 1) {
                if (modeIndex != 2) {
                    composer.Z(1732718287);
                    composer.t(false);
                } else {
                    composer.Z(887130679);
                    // Index 2 checks the saved config first, so the repair branch below runs only
                    // when the config was non-null at this read. Unlike index 1 there is no skip
                    // flag, and null goes where index 1 passes the skipPairing handler.
                    if (((BridgeConfig) bridgeInfo.getValue()) == null) {
                        composer.Z(887131260);
                        // By its descriptor, pairBridge takes a String, an int and a String and
                        // returns void; confirmBridgeFingerprint takes one boolean.
                        BridgePairingScreen.PairingScreen(model, (LanPairState) pairState.getValue(), locale, new ExportTask(3, MainActivity.getViewModel(currentActivity), CameraViewModel.class, "pairBridge", "pairBridge(Ljava/lang/String;ILjava/lang/String;)V", 0, 0), new Callback(1, (CameraViewModel) currentActivity.viewModelLazy.getValue(), CameraViewModel.class, "confirmBridgeFingerprint", "confirmBridgeFingerprint(Z)V", 0, 1), new ModeSwitchAction(currentActivity, 0), null, null, null, 0, composer, 6, 960);
                        composer.t(false);
                    } else if (((Boolean) ((S_2) repairing).getValue()).booleanValue()) {
                        composer.Z(887145300);
                        LanPairState state = (LanPairState) pairState.getValue();
                        ExportTask retryHandler = new ExportTask(3, MainActivity.getViewModel(currentActivity), CameraViewModel.class, "pairBridge", "pairBridge(Ljava/lang/String;ILjava/lang/String;)V", 0, 1);
                        Callback confirmHandler = new Callback(1, (CameraViewModel) currentActivity.viewModelLazy.getValue(), CameraViewModel.class, "confirmBridgeFingerprint", "confirmBridgeFingerprint(Z)V", 0, 2);
                        MainActivityFunctionRef cancelHandler = new MainActivityFunctionRef(0, (CameraViewModel) currentActivity.viewModelLazy.getValue(), CameraViewModel.class, "cancelRepair", "cancelRepair()V", 0, 0);
                        BridgeConfig bridgeConfig = (BridgeConfig) bridgeInfo.getValue();
                        // Host and port are read from the config again: a null config or host
                        // gives emptyString, and a null config gives
                        // CameraPrefs.DEFAULT_BRIDGE_PORT. A config with a null host and port 9000
                        // yields emptyString and 9000.
                        String hostValue = bridgeConfig != null ? bridgeConfig.host : null;
                        if (hostValue == null) {
                            hostValue = emptyString;
                        }
                        BridgeConfig bridgeConfig2 = (BridgeConfig) bridgeInfo.getValue();
                        int port = bridgeConfig2 == null ? CameraPrefs.DEFAULT_BRIDGE_PORT : bridgeConfig2.port;
                        // Repair screens pass null in the two slots that hold ModeSwitchAction and
                        // skipPairing elsewhere, and fill the three slots that are null, null and
                        // 0 in the first-pairing calls with cancelRepair, host and port.
                        BridgePairingScreen.PairingScreen(model, state, locale, retryHandler, confirmHandler, null, null, cancelHandler, hostValue, port, composer, 6, 96);
                        composer.t(false);
                    } else {
                        composer.Z(1732243987);
                        S_2 cameraStateLocal = this.cameraState;
                        CameraDto camera = (CameraDto) cameraStateLocal.getValue();
                        N_2 emptySentinel = y0.l_2.a;
                        // A null cameraState value shows the camera list; once it holds a
                        // CameraDto, the detail screen gets that camera.
                        if (camera == null) {
                            composer.Z(1732341823);
                            CameraViewModel vm = MainActivity.getViewModel(currentActivity);
                            composer.Z(887168618);
                            // The StateSetterLambda over cameraState is created only when
                            // composer.P() returns the y0.l_2.a sentinel, and is then passed to
                            // l0; any other returned object is used as the back handler as it is.
                            Object cachedValue = composer.P();
                            if (cachedValue == emptySentinel) {
                                StateSetterLambda setterLambda = new StateSetterLambda(cameraStateLocal, 0);
                                cachedValue = setterLambda;
                                composer.l0(setterLambda);
                            }
                            kotlin.jvm.functions.Function1 backHandler = (kotlin.jvm.functions.Function1) cachedValue;
                            composer.t(false);
                            SemanticsUtils.CameraListScreen(vm, model, backHandler, composer, 440);
                            composer.t(false);
                        } else {
                            composer.Z(1732490995);
                            CameraViewModel vm = MainActivity.getViewModel(currentActivity);
                            composer.Z(887173740);
                            // Same sequence for StateResetAction, which CameraDetailScreen
                            // receives as its s4.a_2 argument.
                            Object cachedValue = composer.P();
                            if (cachedValue == emptySentinel) {
                                StateResetAction resetAction = new StateResetAction(cameraStateLocal, 0);
                                cachedValue = resetAction;
                                composer.l0(resetAction);
                            }
                            s4.a_2 provider = (s4.a_2) cachedValue;
                            composer.t(false);
                            CameraScreensKt.CameraDetailScreen(vm, model, camera, provider, composer, 3128);
                            composer.t(false);
                        }
                        composer.t(false);
                    }
                    composer.t(false);
                }
            } else {
                composer.Z(887080953);
                // First-time pairing shows only with no saved config and pairing not skipped.
                // Trace: with config null, skipped true and permission true, this test fails, the
                // repair test fails because the config is null, the permission test passes, and
                // CameraScreen is shown.
                if (((BridgeConfig) bridgeInfo.getValue()) == null && !((Boolean) skipPairingState.getValue()).booleanValue()) {
                    composer.Z(887082102);
                    BridgePairingScreen.PairingScreen(model, (LanPairState) pairState.getValue(), locale, new ExportTask(3, MainActivity.getViewModel(currentActivity), CameraViewModel.class, "pairBridge", "pairBridge(Ljava/lang/String;ILjava/lang/String;)V", 0, 2), new Callback(1, (CameraViewModel) currentActivity.viewModelLazy.getValue(), CameraViewModel.class, "confirmBridgeFingerprint", "confirmBridgeFingerprint(Z)V", 0, 4), new ModeSwitchAction(currentActivity, 1), new MainActivityFunctionRef(0, (CameraViewModel) currentActivity.viewModelLazy.getValue(), CameraViewModel.class, "skipPairing", "skipPairing()V", 0, 2), null, null, 0, composer, 6, 896);
                    composer.t(false);
                } else if (((Boolean) ((S_2) repairing).getValue()).booleanValue() && ((BridgeConfig) bridgeInfo.getValue()) != null) {
                    composer.Z(887098516);
                    LanPairState state = (LanPairState) pairState.getValue();
                    ExportTask retryHandler = new ExportTask(3, MainActivity.getViewModel(currentActivity), CameraViewModel.class, "pairBridge", "pairBridge(Ljava/lang/String;ILjava/lang/String;)V", 0, 3);
                    Callback confirmHandler = new Callback(1, (CameraViewModel) currentActivity.viewModelLazy.getValue(), CameraViewModel.class, "confirmBridgeFingerprint", "confirmBridgeFingerprint(Z)V", 0, 5);
                    MainActivityFunctionRef cancelHandler = new MainActivityFunctionRef(0, (CameraViewModel) currentActivity.viewModelLazy.getValue(), CameraViewModel.class, "cancelRepair", "cancelRepair()V", 0, 3);
                    BridgeConfig bridgeConfig = (BridgeConfig) bridgeInfo.getValue();
                    String hostValue = bridgeConfig != null ? bridgeConfig.host : null;
                    if (hostValue == null) {
                        hostValue = emptyString;
                    }
                    BridgeConfig bridgeConfig2 = (BridgeConfig) bridgeInfo.getValue();
                    int portValue = bridgeConfig2 == null ? CameraPrefs.DEFAULT_BRIDGE_PORT : bridgeConfig2.port;
                    BridgePairingScreen.PairingScreen(model, state, locale, retryHandler, confirmHandler, null, null, cancelHandler, hostValue, portValue, composer, 6, 96);
                    composer.t(false);
                } else if (!((Boolean) permissionState.getValue()).booleanValue()) {
                    composer.Z(887116016);
                    PermissionScreenKt.PermissionScreen(model.permissionTitle, model.permissionMessage, model.permissionButton, new ModeSwitchAction(currentActivity, 2), composer, 438);
                    composer.t(false);
                } else {
                    composer.Z(887126063);
                    CameraScreenKt.CameraScreen(MainActivity.getViewModel(currentActivity), model, composer, 56);
                    composer.t(false);
                }
                composer.t(false);
            }
        } else {
            composer.Z(887076764);
            ModeScreensKt.ModeSelectionScreen(model, new Callback(1, MainActivity.getViewModel(currentActivity), CameraViewModel.class, "setMode", "setMode(Lcom/lanmevia/camera/data/AppMode;)V", 0, 3), composer, 6);
            composer.t(false);
        }
        composer.Z(887187161);
        // The dialog needs a pending certificate change on the pair state, the repairing flag still
        // false, and a saved config. The dialog and the repair screens therefore never show
        // together.
        if (((LanPairState) pairState.getValue()).certChanged != null && !((Boolean) ((S_2) repairing).getValue()).booleanValue() && ((BridgeConfig) bridgeInfo.getValue()) != null) {
            // The six test tags are "cam-pair" joined with a suffix, so "cam-pair" + "-fp-match"
            // gives "cam-pair-fp-match". Each is applied to baseModifier through K_2.v, and the
            // dialog's action is a repairBridge reference.
            ModeScreensKt.CertificateChangedDialog((LanPairState) pairState.getValue(), locale, new PairingTags(K_2.v(baseModifier, "cam-pair" + "-fp"), K_2.v(baseModifier, "cam-pair" + "-fp-match"), K_2.v(baseModifier, "cam-pair" + "-fp-differ"), K_2.v(baseModifier, "cam-pair" + "-error"), K_2.v(baseModifier, "cam-pair" + "-cert-changed"), K_2.v(baseModifier, "cam-pair" + "-repair")), SemanticsSetter.IGNORE, new MainActivityFunctionRef(0, MainActivity.getViewModel(currentActivity), CameraViewModel.class, "repairBridge", "repairBridge()V", 0, 1), androidx.compose.foundation.layout.a_2.h(columnScope.a(baseModifier, K0.b_2.d0), 16), composer, 3072, 0);
        }
        // Runs on every path after the mode screen and the dialog check; l then returns f4.y.a.
        Hashing.endContent(composer, false, false, true, false);
        composer.t(false);
        return f4.y.a;
    }
}
