/*
 * Captures every argument of one BridgePairingScreen.PairingScreen call so that the call can be
 * repeated later. The constructor stores the arguments, and invoke replays them with whatever
 * composer it is given.
 */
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
 * Restart lambda that re-invokes PairingScreen with the same captured arguments when its scope is
 * recomposed.
 */
public final class CameraScreenContent extends Lambda implements Function2 {
    public final Function0 onCancel;
    public final Function0 onSwitchMode;
    public final Function0 onSkip;
    public final LanPairState state;
    public final String initialHost;
    public final int initialPort;
    /**
     * Change bits from the original call; each replay sets bit 0 before forwarding them.
     */
    public final int changed;
    /**
     * Forwarded untouched, so any argument left to its default on the first call stays defaulted
     * on every replay.
     */
    public final int defaults;
    public final LocaleInfo locale;
    public final Function1 onConfirm;
    public final BridgeModel strings;
    public final Function3 onPair;

    /**
     * The arguments are those of PairingScreen, in its order, and are passed on in that order.
     */
    public CameraScreenContent(BridgeModel strings, LanPairState state, LocaleInfo locale, Function3 onPair, Function1 onConfirm, Function0 onSwitchMode, Function0 onSkip, Function0 onCancel, String initialHost, int initialPort, int changed, int defaults) {
        super(2);
        this.strings = strings;
        this.state = state;
        this.locale = locale;
        this.onPair = onPair;
        this.onConfirm = onConfirm;
        this.onSwitchMode = onSwitchMode;
        this.onSkip = onSkip;
        this.onCancel = onCancel;
        this.initialHost = initialHost;
        this.initialPort = initialPort;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // s4.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        // ORs 1 into the captured bits before updateChangedFlags, so a captured 0 becomes 1 and
        // the replay is marked as forced rather than skippable.
        int updateChangedFlags = y0.p_2.updateChangedFlags(this.changed | 1);
        BridgePairingScreen.PairingScreen(this.strings, this.state, this.locale, this.onPair, this.onConfirm, this.onSwitchMode, this.onSkip, this.onCancel, this.initialHost, this.initialPort, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
