package app.bridge.settings;

import app.strings.BridgeModel;

import app.pairing.LanPairState;

import app.bridge.pairing.LocaleInfo;

import app.bridge.ui.BridgePairingScreen;

import y0.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * Restart lambda that re-invokes CameraScreen with the same captured arguments when its scope is
 * recomposed.
 */
public final class CameraScreenContent extends Lambda implements Function2 {
    public final Function0 $onBack;
    public final Function0 $onCapture;
    public final Function0 $onSwitch;
    public final LanPairState $state;
    public final String $subtitle;
    public final int $subtitleRes;
    public final int $$changed;
    public final int $updateChanged;
    public final LocaleInfo $viewModel;
    public final Function1 $withThrowControllerParent;
    public final BridgeModel $withThrowScope;
    public final Function3 $withThrowSettingsViewModel;

    /**
     * The argument order here differs from the field names; fields are assigned by position and
     * passed on in constructor order to keep the call matching.
     */
    public CameraScreenContent(BridgeModel bridgeModel, LanPairState lanPairState, LocaleInfo localeInfo, Function3 function3, Function1 cameraController, Function0 captureSettingsScrollState, Function0 qualityControls, Function0 cameraHardwareState, String settings, int i5, int i6, int i7) {
        super(2);
        this.$withThrowScope = bridgeModel;
        this.$state = lanPairState;
        this.$viewModel = localeInfo;
        this.$withThrowSettingsViewModel = function3;
        this.$withThrowControllerParent = cameraController;
        this.$onCapture = captureSettingsScrollState;
        this.$onSwitch = qualityControls;
        this.$onBack = cameraHardwareState;
        this.$subtitle = settings;
        this.$subtitleRes = i5;
        this.$$changed = i6;
        this.$updateChanged = i7;
    }

    @Override // s4.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 forces the restarted call to recompose rather than skip, and
        // updateChangedFlags adjusts the captured flags for a restart.
        int updateChangedFlags = y0.p_2.updateChangedFlags(this.$$changed | 1);
        BridgePairingScreen.PairingScreen(this.$withThrowScope, this.$state, this.$viewModel, this.$withThrowSettingsViewModel, this.$withThrowControllerParent, this.$onCapture, this.$onSwitch, this.$onBack, this.$subtitle, this.$subtitleRes, composer, updateChangedFlags, this.$updateChanged);
        return Unit.INSTANCE;
    }
}
