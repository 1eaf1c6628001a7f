package app.bridge.settings;

import app.camera.coroutine.Callback;

import app.camera.Registration;
import app.camera.data.BridgeConfig;
import app.clip.export.MainActivityFunctionRef;
import app.strings.BridgeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CameraScreenKt.CameraContent: composes it again with the same arguments.
 */
public final class CameraContentRestart implements Function2 {
    /**
     * Every argument of the last CameraContent call is kept, so the restart passes identical
     * values in the same order.
     */
    private final BridgeModel strings;
    private final CameraSettings settings;
    private final BridgeConfig bridgeConfig;
    private final Registration registration;
    private final Function0 onDismiss;
    private final Callback setSegment;
    private final Callback setQuality;
    private final Callback setArchive;
    private final Callback setLens;
    private final Callback setName;
    private final Callback setFps;
    private final Callback setBitrateMode;
    private final Callback setMotionMode;
    private final Callback setAudioOn;
    private final MainActivityFunctionRef requestRestart;
    private final MainActivityFunctionRef unpairBridge;
    private final ActionHandler primaryAction;
    private final ActionHandler secondaryAction;
    private final int changed;
    private final int changed1;

    public CameraContentRestart(BridgeModel strings, CameraSettings settings, BridgeConfig bridgeConfig,
            Registration registration, Function0 onDismiss, Callback setSegment, Callback setQuality, Callback setArchive,
            Callback setLens, Callback setName, Callback setFps, Callback setBitrateMode, Callback setMotionMode, Callback setAudioOn,
            MainActivityFunctionRef requestRestart, MainActivityFunctionRef unpairBridge, ActionHandler primaryAction,
            ActionHandler secondaryAction, int changed, int changed1) {
        this.strings = strings;
        this.settings = settings;
        this.bridgeConfig = bridgeConfig;
        this.registration = registration;
        this.onDismiss = onDismiss;
        this.setSegment = setSegment;
        this.setQuality = setQuality;
        this.setArchive = setArchive;
        this.setLens = setLens;
        this.setName = setName;
        this.setFps = setFps;
        this.setBitrateMode = setBitrateMode;
        this.setMotionMode = setMotionMode;
        this.setAudioOn = setAudioOn;
        this.requestRestart = requestRestart;
        this.unpairBridge = unpairBridge;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        // The call has two changed-flag words. Its 18 parameters at 3 bits each need more than one
        // 31-bit word, which holds 10 parameters after the force bit.
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Only the first word gets | 1, because bit 0 is the force-recompose bit. The second word
        // is updated without it.
        CameraScreenKt.CameraContent(strings, settings, bridgeConfig, registration, onDismiss, setSegment, setQuality,
                setArchive, setLens, setName, setFps, setBitrateMode, setMotionMode, setAudioOn, requestRestart,
                unpairBridge, primaryAction, secondaryAction, (y0.o_2) composer, y0.p_2.updateChangedFlags(changed | 1),
                y0.p_2.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
