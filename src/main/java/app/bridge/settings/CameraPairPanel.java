/*
 * Draws one of two Compose screens from a single function object, and variant, fixed by the
 * constructor, chooses which. The form constructor stores host, port and PIN state holders,
 * pairing state, locale data and callbacks. The overlay constructor puts camera status values into
 * the same fields, so what each field means depends on variant. On each pass, l copies the fields
 * into locals and builds nested box, column and row nodes by repeating one setup sequence. It then
 * draws text, fields and buttons inside them. Typing goes back through cached setters bound to the
 * state holders, and clicks go to handlers built from the stored callbacks.
 */
package app.bridge.settings;

import androidx.compose.foundation.layout.FillElement;

import c1.MeasurePolicy;
import c1.V_2;

import f1.K_2;

import java.util.Arrays;
import java.util.Date;

import k0.P_2;
import k0.U_2;

import q0.Q_2;

import w0.I_2;
import w0.U0_2;
import w0.s2_2;
import w0.t2_2;
import w0.u2_2;

import y0.I0_2;
import y0.J0_2;
import y0.N_2;
import y0.S_2;
import y0.d0_2;
import y0.t0;

import actions.ViewModelAction;
import app.bridge.pairing.LocaleInfo;
import app.clip.export.StateResetAction;
import app.clip.export.StateSetterLambda;
import app.dispatch.Hashing;
import app.pairing.LanPairState;
import app.strings.BridgeModel;
import fingerprint.FingerprintPanel;
import t4.Intrinsics;
import app.tags.PairingTags;
import theme.Palette;
import units.Formats;
import widgets.Spacers;

/**
 * Composable content with two variants: 0 draws the camera pairing form, 1 draws the camera status overlay.
 */
public final class CameraPairPanel extends t4.i_2 implements s4.e_2 {
    /**
     * 0 selects the pairing form in l. Any other value reaches the overlay branch, and the overlay
     * constructor stores 1.
     */
    public final int variant;
    /**
     * Supplies the labels both variants draw directly, such as pairTitle and pairHint in the form
     * and connectedLabel and totalsFormat in the overlay.
     */
    public final BridgeModel model;
    /**
     * In the form, true makes the three text fields, the skip and switch buttons and submission
     * unavailable. In the overlay it holds the connected flag, which chooses the status label.
     */
    public final boolean locked;
    /**
     * In the form this is a LanPairState, cast back in l and also read for busy. In the overlay it
     * is the active boolean state that drives ShowOverlay and the live-only warning.
     */
    public final Object pairState;
    /**
     * In the form this is the LocaleInfo handed to FingerprintPanel. In the overlay it is the
     * recording boolean state.
     */
    public final Object locale;
    /**
     * In the form this is the callback handed to FingerprintPanel. In the overlay it is the state
     * holding the last segment time as a nullable Long of milliseconds.
     */
    public final Object onConfirm;
    /**
     * In the form this is the connect callback wrapped by the submit handler. In the overlay it is
     * the first total, read as a Number for the totals line.
     */
    public final Object onPair;
    /**
     * In the form this is the optional skip callback. In the overlay it is the second total, the
     * second argument of totalsFormat.
     */
    public final Object skipAction;
    /**
     * In the form this is the optional cancel callback. In the overlay it is the ready flag, and
     * the live-only warning appears while it is false and active is true.
     */
    public final Object cancelAction;
    /**
     * In the form this is the optional mode switch callback. In the overlay it is the nullable
     * remaining time in milliseconds, which feeds the countdown line.
     */
    public final Object switchModeAction;
    /**
     * In the form this is the host text state, read on each pass and written through a cached
     * setter. In the overlay it is the menu state, handed to the StateResetAction behind the menu
     * button.
     */
    public final S_2 hostValue;
    /**
     * Declared as I0_2, but both branches cast it back to S_2 before reading. It holds the port
     * text in the form and the recordingRequested flag in the overlay.
     */
    public final I0_2 portValue;
    /**
     * Untyped because it holds either the PIN text state or the CameraViewModel. Each branch casts
     * it to the type its constructor stored.
     */
    public final Object pinValue;

    /**
     * Builds the pairing form. locked turns off editing of the three fields and the skip and switch
     * buttons. skipAction, cancelAction and switchModeAction may be null, and a null one leaves its
     * button out.
     */
    public CameraPairPanel(BridgeModel model, boolean locked, LanPairState pairState, LocaleInfo locale,
            s4.c_2 onConfirm, s4.f_2 onPair, s4.a_2 skipAction, s4.a_2 cancelAction, s4.a_2 switchModeAction,
            S_2 hostValue, S_2 portValue, S_2 pinValue) {
        super(2);
        // Fixing variant here sends every call of l on this instance to the form branch.
        this.variant = 0;
        this.model = model;
        this.locked = locked;
        this.pairState = pairState;
        this.locale = locale;
        this.onConfirm = onConfirm;
        this.onPair = onPair;
        this.skipAction = skipAction;
        this.cancelAction = cancelAction;
        this.switchModeAction = switchModeAction;
        this.hostValue = hostValue;
        this.portValue = portValue;
        this.pinValue = pinValue;
    }

    /**
     * Builds the status overlay. Each argument goes into the field with the same position as in
     * the form constructor, so active ends up in pairState, connected in locked, recording in
     * locale, remainingMillis
     * in switchModeAction, menuState in hostValue, recordingRequested in portValue and viewModel in
     * pinValue.
     */
    public CameraPairPanel(S_2 active, BridgeModel model, boolean connected, S_2 recording, S_2 lastSeen,
            S_2 firstTotal, S_2 secondTotal, S_2 ready, S_2 remainingMillis, S_2 menuState, S_2 recordingRequested,
            CameraViewModel viewModel) {
        super(2);
        // Only this constructor stores 1. The assignments below follow field order, not meaning,
        // so overlay code must read each value from the field named for its form role.
        this.variant = 1;
        this.pairState = active;
        this.model = model;
        this.locked = connected;
        this.locale = recording;
        this.onConfirm = lastSeen;
        this.onPair = firstTotal;
        this.skipAction = secondTotal;
        this.cancelAction = ready;
        this.switchModeAction = remainingMillis;
        this.hostValue = menuState;
        this.portValue = recordingRequested;
        this.pinValue = viewModel;
    }

    /**
     * Dispatches on variant and returns f4.y.a from both branches. The first argument is cast to
     * y0.o_2 and the second to Number, so other argument types fail with ClassCastException.
     */
    @Override
    public final Object l(Object composerArg, Object changed) {
        // Copies the fields that both branches use into locals under their form names. In the
        // overlay these locals hold the status values described on each field.
        Object skipAction = this.skipAction;
        Object onPair = this.onPair;
        Object onConfirm = this.onConfirm;
        boolean locked = this.locked;
        BridgeModel model = this.model;
        Object locale = this.locale;
        Object pairState = this.pairState;
        K0.l_2 baseModifier = K0.l_2.b;
        // Only 0 selects the form. Every other value, including the 1 set by the overlay
        // constructor, takes default.
        switch (variant) {
            case 0:
                {
                    y0.o_2 composer = (y0.o_2) composerArg;
                    // With changed = 2 the mask gives 2 & 0xb = 2, so if composer.G() also returns
                    // true, composer.U() is called and nothing is drawn this pass. With changed =
                    // 3 the mask gives 3, so the body always runs. The overlay branch uses the
                    // same test.
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.G()) {
                        composer.U();
                    } else {
                        FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
                        // 24 is both the outer box padding and the height of the spacer below the
                        // hint, so changing it moves both.
                        float outerPadding = 24;
                        K0.o_2 boxModifier = androidx.compose.foundation.layout.a_2.h(fillSize, outerPadding);
                        K0.g_2 boxAlignment = K0.b_2.b0;
                        composer.Z(733328855);
                        MeasurePolicy boxPolicy = k0.o_2.c(boxAlignment, false, composer);
                        composer.Z(-1323940314);
                        int boxHash = composer.P;
                        d0_2 boxLocals = composer.p();
                        e1.k_2.M.getClass();
                        e1.i_2 nodeFactory = e1.j_2.b;
                        G0.d_2 boxContent = V_2.i(boxModifier);
                        // Computed once and reused before each later node in this branch instead
                        // of being checked again.
                        boolean validApplier = composer.a instanceof y0.d_2;
                        // If y0.p_2.F() returns, throw null still raises a NullPointerException,
                        // so drawing never goes past this check when it fails.
                        if (!validApplier) {
                            y0.p_2.F();
                            throw null;
                        }
                        composer.c0();
                        // composer.O decides between passing nodeFactory to composer.o and calling
                        // composer.o0. The same choice is repeated before each node below.
                        if (composer.O) {
                            composer.o(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        e1.h setPolicy = e1.j_2.f;
                        y0.p_2.S(boxPolicy, setPolicy, composer);
                        e1.h setLocals = e1.j_2.e;
                        y0.p_2.S(boxLocals, setLocals, composer);
                        e1.h setHash = e1.j_2.g;
                        // The key hash is applied when composer.O is set or when composer.P()
                        // differs from boxHash, the value read from the field composer.P before
                        // the node was started.
                        if (composer.O || !Intrinsics.a(composer.P(), boxHash)) {
                            Hashing.applyCompositeKeyHash(boxHash, composer, boxHash, setHash);
                        }
                        // boxContent was captured from boxModifier before the node setup, so the
                        // modifier must be final by that point.
                        Hashing.materializeContent(0, boxContent, new t0(composer), composer, 2058660585);
                        // The column repeats the box sequence with its own policy, locals, hash
                        // and content. It reuses nodeFactory, setPolicy, setLocals and setHash
                        // from the box.
                        K0.o_2 columnModifier = androidx.compose.foundation.layout.c_2.l(baseModifier, 0.0F, 420, 1);
                        K0.e_2 columnAlignment = K0.b_2.i0;
                        composer.Z(-483455358);
                        MeasurePolicy columnPolicy = k0.u_2.a(k0.i_2.b, columnAlignment, composer);
                        composer.Z(-1323940314);
                        int columnHash = composer.P;
                        d0_2 columnLocals = composer.p();
                        G0.d_2 columnContent = V_2.i(columnModifier);
                        if (!validApplier) {
                            y0.p_2.F();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.o(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        y0.p_2.S(columnPolicy, setPolicy, composer);
                        y0.p_2.S(columnLocals, setLocals, composer);
                        if (composer.O || !Intrinsics.a(composer.P(), columnHash)) {
                            Hashing.applyCompositeKeyHash(columnHash, composer, columnHash, setHash);
                        }
                        Hashing.materializeContent(0, columnContent, new t0(composer), composer, 2058660585);
                        String title = model.pairTitle;
                        J0_2 typographyLocal = u2_2.a;
                        // The title takes the f entry of the typography read through
                        // typographyLocal, and the hint below uses the k entry.
                        m1.y titleStyle = ((t2_2) composer.m(typographyLocal)).f;
                        s2_2.b(title, null, 0L, 0L, null, r1.k_2.c0, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 196608, 0, 65502);
                        // The 8-unit gap is reused later above each optional button.
                        float smallGap = 8;
                        Spacers.spacer(androidx.compose.foundation.layout.c_2.d(baseModifier, smallGap), composer);
                        m1.y bodyStyle = ((t2_2) composer.m(typographyLocal)).k;
                        s2_2.b(model.pairHint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, bodyStyle, composer, 0, 0, 65534);
                        Spacers.spacer(androidx.compose.foundation.layout.c_2.d(baseModifier, outerPadding), composer);
                        S_2 hostValue = this.hostValue;
                        // The field shows whatever hostValue holds now. Edits reach it only
                        // through onHostChange, so the shown text follows the state, not the
                        // keystrokes directly.
                        String host = (String) hostValue.getValue();
                        // editable is the inverse of locked and also enables skip and switch.
                        // Cancel does not use it.
                        boolean editable = !locked;
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // Tagged cam-pair-host. Port, pin, action, skip and cancel get their own
                        // cam-pair tags, and the switch button gets none.
                        K0.o_2 hostModifier = K_2.v(fillWidth, "cam-pair-host");
                        composer.Z(928098281);
                        // The stored slot is compared by identity with the sentinel y0.l_2.a. Only
                        // on a match is a new StateSetterLambda built and passed to composer.l0,
                        // so later passes keep the first setter, which stays bound to the holder
                        // it was given.
                        Object hostSetter = composer.P();
                        N_2 empty = y0.l_2.a;
                        if (hostSetter == empty) {
                            hostSetter = new StateSetterLambda(hostValue, 1);
                            composer.l0(hostSetter);
                        }
                        kotlin.jvm.functions.Function1 onHostChange = (kotlin.jvm.functions.Function1) hostSetter;
                        composer.t(false);
                        U0_2.a(host, onHostChange, hostModifier, editable, false, null,
                                G0.i_2.b(composer, -1858165272, new ToolbarContent(model, 0)), null, null, null, null,
                                null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296,
                                12582912, 0, 8257456);
                        // 12 serves three times: the gap below the host field, the spacing between
                        // port and pin in the row, and the gap below the row.
                        float fieldGap = 12;
                        Spacers.spacer(androidx.compose.foundation.layout.c_2.d(baseModifier, fieldGap), composer);
                        k0.e_2 rowSpacing = new k0.e_2(fieldGap);
                        // Alias of hostValue, read again for canSubmit and handed to the connect
                        // handler.
                        I0_2 hostState = hostValue;
                        composer.Z(693286680);
                        MeasurePolicy rowPolicy = U_2.a(rowSpacing, K0.b_2.e0, composer);
                        composer.Z(-1323940314);
                        int rowHash = composer.P;
                        d0_2 rowLocals = composer.p();
                        G0.d_2 rowContent = V_2.i(fillWidth);
                        if (!validApplier) {
                            y0.p_2.F();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.o(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        y0.p_2.S(rowPolicy, setPolicy, composer);
                        y0.p_2.S(rowLocals, setLocals, composer);
                        if (composer.O || !Intrinsics.a(composer.P(), rowHash)) {
                            Hashing.applyCompositeKeyHash(rowHash, composer, rowHash, setHash);
                        }
                        Hashing.materializeContent(0, rowContent, new t0(composer), composer, 2058660585);
                        // Cast back to S_2 because the field is declared as I0_2.
                        S_2 portValue = (S_2) this.portValue;
                        String port = (String) portValue.getValue();
                        // Port and pin pass their own keyboard option objects in the slot where
                        // the host field passes null.
                        Q_2 portKeyboard = new Q_2(3, 27);
                        K0.o_2 portModifier = K_2.v(androidx.compose.foundation.layout.c_2.l(baseModifier, 100, 0.0F, 2),
                                "cam-pair-port");
                        // The port setter is cached the same way as the host setter, with selector
                        // 2 instead of 1.
                        composer.Z(-346734178);
                        Object portSetter = composer.P();
                        if (portSetter == empty) {
                            portSetter = new StateSetterLambda(portValue, 2);
                            composer.l0(portSetter);
                        }
                        kotlin.jvm.functions.Function1 onPortChange = (kotlin.jvm.functions.Function1) portSetter;
                        composer.t(false);
                        U0_2.a(port, onPortChange, portModifier, editable, false, null,
                                G0.i_2.b(composer, -1749775924, new ToolbarContent(model, 1)), null, null, null, null,
                                null, null, false, null, portKeyboard, null, true, 0, 0, null, null, null, composer,
                                1573296, 12779520, 0, 8224688);
                        // pinValue is also read for the length check and is captured by the
                        // connect handler.
                        S_2 pinValue = (S_2) this.pinValue;
                        String pin = (String) pinValue.getValue();
                        Q_2 pinKeyboard = new Q_2(8, 27);
                        K0.o_2 pinModifier = K_2.v(fillWidth, "cam-pair-pin");
                        // Selector 3 separates this setter from host (1) and port (2), and all
                        // three use StateSetterLambda.
                        composer.Z(-346717851);
                        Object pinSetter = composer.P();
                        if (pinSetter == empty) {
                            pinSetter = new StateSetterLambda(pinValue, 3);
                            composer.l0(pinSetter);
                        }
                        kotlin.jvm.functions.Function1 onPinChange = (kotlin.jvm.functions.Function1) pinSetter;
                        composer.t(false);
                        U0_2.a(pin, onPinChange, pinModifier, editable, false, null,
                                G0.i_2.b(composer, 314147203, new ToolbarContent(model, 2)), null, null, null, null,
                                null, null, false, null, pinKeyboard, null, true, 0, 0, null, null, null, composer,
                                1573296, 12779520, 0, 8224688);
                        Hashing.endGroups(composer, false, true, false, false);
                        Spacers.spacer(androidx.compose.foundation.layout.c_2.d(baseModifier, fieldGap), composer);
                        // Each tag is cam-pair plus a suffix, for example cam-pair-fp-match. The
                        // six modifiers go to PairingTags in this order: fingerprint, match,
                        // differ, error, cert-changed and repair.
                        PairingTags tags = new PairingTags(K_2.v(baseModifier, "cam-pair".concat("-fp")),
                                K_2.v(baseModifier, "cam-pair".concat("-fp-match")),
                                K_2.v(baseModifier, "cam-pair".concat("-fp-differ")),
                                K_2.v(baseModifier, "cam-pair".concat("-error")),
                                K_2.v(baseModifier, "cam-pair".concat("-cert-changed")),
                                K_2.v(baseModifier, "cam-pair".concat("-repair")));
                        // The same cast value is kept as busyState, which decides whether cancel
                        // is enabled.
                        LanPairState state = (LanPairState) pairState;
                        // Placed between the field row and the action button. onConfirm is passed
                        // through unchanged, and the two null slots and the values 0 and 48 are
                        // passed as given.
                        FingerprintPanel.content(state, (LocaleInfo) locale, tags, (s4.c_2) onConfirm,
                                null, null, composer, 0, 48);
                        Spacers.spacer(androidx.compose.foundation.layout.c_2.d(baseModifier, 20), composer);
                        // Submitting needs an unlocked form, a non-blank host and a PIN of 4 to 6 characters
                        boolean canSubmit;
                        if (!locked && !B4.q_2.n0((String) hostState.getValue())) {
                            int length = ((String) pinValue.getValue()).length();
                            if (4 <= length && length < 7) {
                                canSubmit = true;
                            } else {
                                canSubmit = false;
                            }
                        } else {
                            canSubmit = false;
                        }
                        // Full width, height 48, tagged cam-pair-action.
                        K0.o_2 actionModifier = K_2.v(androidx.compose.foundation.layout.c_2.d(fillWidth, 48),
                                "cam-pair-action");
                        composer.Z(928152653);
                        s4.f_2 connect = (s4.f_2) onPair;
                        // Unlike the field setters, the click handler is also rebuilt when
                        // onPair changes. Otherwise the cached instance would keep calling
                        // the callback from an earlier pass. Its values are read from the three
                        // state holders at click time.
                        boolean connectChanged = composer.g(connect);
                        Object actionClick = composer.P();
                        if (connectChanged || actionClick == empty) {
                            actionClick = new ScopedCallback(connect, hostState, portValue, pinValue, 0);
                            composer.l0(actionClick);
                        }
                        kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) actionClick;
                        composer.t(false);
                        LanPairState busyState;
                        // canSubmit fills the third argument, the slot the pairing rule above
                        // depends on. busyState is assigned inline here so cancel can read busy
                        // after this button.
                        w0.Q_2.a(onAction, actionModifier, canSubmit, null, null, null, null, null, null,
                                G0.i_2.b(composer, -1610577602, new CameraViewerLambda(busyState = state, 0, model)),
                                composer, 805306416, 504);
                        // The skip, cancel and switch buttons each have their own group and spacer.
                        // A null action leaves out both the button and the gap above it.
                        composer.Z(928167207);
                        // Skip is enabled by editable, so it is off while the form is locked.
                        s4.a_2 onSkip = (s4.a_2) skipAction;
                        if (onSkip != null) {
                            Spacers.spacer(androidx.compose.foundation.layout.c_2.d(baseModifier, smallGap), composer);
                            w0.Q_2.l(onSkip, K_2.v(baseModifier, "cam-pair-skip"), editable, null, null, null, null,
                                    null, null, G0.i_2.b(composer, -1938464602, new ButtonLabelContent(model, 0)),
                                    composer, 805306416, 504);
                        }
                        composer.t(false);
                        composer.Z(928178242);
                        s4.a_2 cancelAction = (s4.a_2) this.cancelAction;
                        if (cancelAction != null) {
                            Spacers.spacer(androidx.compose.foundation.layout.c_2.d(baseModifier, smallGap), composer);
                            // Cancel depends on busy instead of locked, so it stays enabled on a
                            // locked form unless pairing is busy.
                            boolean cancelEnabled = !busyState.busy;
                            w0.Q_2.l(cancelAction, K_2.v(baseModifier, "cam-pair-cancel"), cancelEnabled, null, null,
                                    null, null, null, null,
                                    G0.i_2.b(composer, 185465117, new ButtonLabelContent(model, 1)), composer,
                                    805306416, 504);
                        }
                        composer.t(false);
                        composer.Z(928186109);
                        s4.a_2 switchModeAction = (s4.a_2) this.switchModeAction;
                        if (switchModeAction != null) {
                            Spacers.spacer(androidx.compose.foundation.layout.c_2.d(baseModifier, smallGap), composer);
                            // The modifier slot is null, so the switch button has no test tag and
                            // passes 805306368 and 506 instead of the values the other buttons
                            // use.
                            w0.Q_2.l(switchModeAction, null, editable, null, null, null, null, null, null,
                                    G0.i_2.b(composer, 100655646, new ButtonLabelContent(model, 2)), composer,
                                    805306368, 506);
                        }
                        // Two endGroups calls with the same flags follow the optional buttons,
                        // then one composer.t(false) runs before the return.
                        Hashing.endGroups(composer, false, false, true, false);
                        Hashing.endGroups(composer, false, false, true, false);
                        composer.t(false);
                    }
                    return f4.y.a;
                }
            default:
                {
                    y0.o_2 composer = (y0.o_2) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.G()) {
                        composer.U();
                    } else {
                        // Unlike the form, the outer box fills the size with no padding and uses
                        // K0.b_2.X for alignment.
                        FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
                        composer.Z(733328855);
                        MeasurePolicy boxPolicy = k0.o_2.c(K0.b_2.X, false, composer);
                        composer.Z(-1323940314);
                        int boxHash = composer.P;
                        d0_2 boxLocals = composer.p();
                        e1.k_2.M.getClass();
                        e1.i_2 nodeFactory = e1.j_2.b;
                        G0.d_2 boxContent = V_2.i(fillSize);
                        // As in the form, this check runs once and is reused for the column, row
                        // and toolbar nodes.
                        boolean validApplier = composer.a instanceof y0.d_2;
                        if (!validApplier) {
                            y0.p_2.F();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.o(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        e1.h setPolicy = e1.j_2.f;
                        y0.p_2.S(boxPolicy, setPolicy, composer);
                        e1.h setLocals = e1.j_2.e;
                        y0.p_2.S(boxLocals, setLocals, composer);
                        e1.h setHash = e1.j_2.g;
                        if (composer.O || !Intrinsics.a(composer.P(), boxHash)) {
                            Hashing.applyCompositeKeyHash(boxHash, composer, boxHash, setHash);
                        }
                        Hashing.materializeContent(0, boxContent, new t0(composer), composer, 2058660585);
                        // boxScope later places the menu button and the bottom toolbar against
                        // this outer box.
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        I0_2 activeState;
                        // activeStateRef keeps the same holder for the live-only check further
                        // down.
                        I0_2 activeStateRef = activeState = (I0_2) pairState;
                        // ShowOverlay is emitted before the status column, so the column comes
                        // after it inside the box.
                        CameraScreenKt.ShowOverlay((Boolean) ((S_2) activeState).getValue(), composer, 0);
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // The status column fills the width with 16 padding. It holds the status
                        // row, the last segment line, totals, the warning and the countdown.
                        K0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.h(fillWidth, 16);
                        K0.e_2 columnAlignment = K0.b_2.h0;
                        composer.Z(-483455358);
                        MeasurePolicy columnPolicy = k0.u_2.a(k0.i_2.b, columnAlignment, composer);
                        composer.Z(-1323940314);
                        int columnHash = composer.P;
                        d0_2 columnLocals = composer.p();
                        G0.d_2 columnContent = V_2.i(columnModifier);
                        if (!validApplier) {
                            y0.p_2.F();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.o(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        y0.p_2.S(columnPolicy, setPolicy, composer);
                        y0.p_2.S(columnLocals, setLocals, composer);
                        if (composer.O || !Intrinsics.a(composer.P(), columnHash)) {
                            Hashing.applyCompositeKeyHash(columnHash, composer, columnHash, setHash);
                        }
                        Hashing.materializeContent(0, columnContent, new t0(composer), composer, 2058660585);
                        // The row holds the connection dot and label and, while recording, the
                        // recording dot and label.
                        K0.f_2 rowAlignment = K0.b_2.f0;
                        composer.Z(693286680);
                        MeasurePolicy rowPolicy = U_2.a(k0.i_2.a, rowAlignment, composer);
                        composer.Z(-1323940314);
                        int rowHash = composer.P;
                        d0_2 rowLocals = composer.p();
                        G0.d_2 rowContent = V_2.i(baseModifier);
                        if (!validApplier) {
                            y0.p_2.F();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.o(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        y0.p_2.S(rowPolicy, setPolicy, composer);
                        y0.p_2.S(rowLocals, setLocals, composer);
                        if (composer.O || !Intrinsics.a(composer.P(), rowHash)) {
                            Hashing.applyCompositeKeyHash(rowHash, composer, rowHash, setHash);
                        }
                        Hashing.materializeContent(0, rowContent, new t0(composer), composer, 2058660585);
                        // When connected is true, an accent dot and label are drawn. Otherwise
                        // only the dimmed disconnected label appears. Each case has its own group
                        // key, so switching between them replaces the content instead of mixing
                        // the two. The screen passes the bridge's reachability in locked.
                        if (locked) {
                            composer.Z(-1812584177);
                            // A 12-unit dot in Palette.accent, the same color as the connected
                            // label text.
                            K0.o_2 dotModifier = androidx.compose.foundation.layout.c_2.h(baseModifier, 12);
                            long accent = Palette.accent;
                            k0.o_2.a(androidx.compose.foundation.a_2.a(dotModifier, accent, p0.e_2.a), composer, 0);
                            Spacers.spacer(androidx.compose.foundation.layout.c_2.k(baseModifier, 8), composer);
                            s2_2.b(model.connectedLabel, null, accent, 0L, null, r1.k_2.c0, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                            composer.t(false);
                        } else {
                            composer.Z(-1812338533);
                            // The disconnected text color is built from Q0.q_2.c with 0.8. The
                            // totals line below uses the same value as dimColor.
                            s2_2.b(model.disconnectedLabel, null, Q0.q_2.b(0.8F, Q0.q_2.c), 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                            composer.t(false);
                        }
                        // This call comes before the recording check and the closing endGroups
                        // comes after the row, so both run whether or not recording is on.
                        composer.Z(357183767);
                        // In this variant, locale carries the recording state, so the red
                        // dot and recording label appear only while recording.
                        if ((Boolean) ((I0_2) locale).getValue()) {
                            Spacers.spacer(androidx.compose.foundation.layout.c_2.k(baseModifier, 12), composer);
                            // A 10-unit dot in CameraScreenKt.overlayColor, the color the
                            // recording label also uses.
                            K0.o_2 recordDotModifier = androidx.compose.foundation.layout.c_2.h(baseModifier, 10);
                            long recordColor = CameraScreenKt.overlayColor;
                            k0.o_2.a(androidx.compose.foundation.a_2.a(recordDotModifier, recordColor, p0.e_2.a),
                                    composer, 0);
                            Spacers.spacer(androidx.compose.foundation.layout.c_2.k(baseModifier, 6), composer);
                            s2_2.b(model.recordingLabel, null, recordColor, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, ((t2_2) composer.m(u2_2.a)).l, composer, 384, 0, 65530);
                        }
                        Hashing.endGroups(composer, false, false, true, false);
                        composer.t(false);
                        // A null value skips both the 2-unit spacer and the line. Otherwise the
                        // milliseconds become a Date formatted with CameraScreenKt.timeFormat,
                        // shown after lastSegmentLabel, a colon and a space.
                        Number lastSeen = (Long) ((I0_2) onConfirm).getValue();
                        composer.Z(-929354496);
                        if (lastSeen != null) {
                            long lastSeenTime = lastSeen.longValue();
                            Spacers.spacer(androidx.compose.foundation.layout.c_2.d(baseModifier, 2), composer);
                            s2_2.b(model.lastSegmentLabel + ": " + CameraScreenKt.timeFormat.format(new Date(lastSeenTime)),
                                    null, Q0.q_2.b(0.7F, Q0.q_2.c), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, ((t2_2) composer.m(u2_2.a)).l, composer, 384, 0, 65530);
                        }
                        composer.t(false);
                        // 4 is the spacer height above the totals, the warning and the countdown.
                        float lineGap = 4;
                        Spacers.spacer(androidx.compose.foundation.layout.c_2.d(baseModifier, lineGap), composer);
                        // totalsFormat receives two arguments, formatAmount of the first total and
                        // formatAmount of the second. Each total is read as a Number and turned
                        // into a long, so a null value throws NullPointerException here.
                        String totals = String.format(model.totalsFormat,
                                Arrays.copyOf(new Object[]{
                                        Formats.formatAmount(((Number) ((I0_2) onPair).getValue()).longValue()),
                                        Formats.formatAmount(((Number) ((I0_2) skipAction).getValue()).longValue())},
                                        2));
                        long dimColor = Q0.q_2.b(0.8F, Q0.q_2.c);
                        J0_2 typographyLocal = u2_2.a;
                        s2_2.b(totals, null, dimColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((t2_2) composer.m(typographyLocal)).l, composer, 384, 0, 65530);
                        composer.Z(-929333092);
                        // Example: with ready false and active true, liveOnlyLabel is shown. With
                        // ready true, or active false, the spacer and the label are both left out.
                        if (!(Boolean) ((I0_2) this.cancelAction).getValue() && (Boolean) activeStateRef.getValue()) {
                            Spacers.spacer(androidx.compose.foundation.layout.c_2.d(baseModifier, lineGap), composer);
                            // The same color literal is used for the countdown line below.
                            long warningColor = Q0.A_2.b(4294688548L);
                            m1.y smallStyle = ((t2_2) composer.m(typographyLocal)).l;
                            s2_2.b(model.liveOnlyLabel, null, warningColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, smallStyle, composer, 384, 0, 65530);
                        }
                        composer.t(false);
                        // Null hides both the spacer and the countdown.
                        Number remaining = (Long) ((I0_2) this.switchModeAction).getValue();
                        composer.Z(-929324901);
                        if (remaining != null) {
                            Object[] formatArgs = new Object[1];
                            long remainingMillis = remaining.longValue();
                            Spacers.spacer(androidx.compose.foundation.layout.c_2.d(baseModifier, lineGap), composer);
                            // Integer division drops the fraction: 12999 ms gives 12 and 999 ms
                            // gives 0, so the seconds round toward zero. The value is cast to int
                            // before countdownFormat formats it.
                            formatArgs[0] = (int) (remainingMillis / 1000L);
                            Object[] formatArgsCopy = Arrays.copyOf(formatArgs, 1);
                            s2_2.b(String.format(model.countdownFormat, formatArgsCopy), null,
                                    Q0.A_2.b(4294688548L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, ((t2_2) composer.m(typographyLocal)).l, composer, 384, 0, 65530);
                        }
                        Hashing.endGroups(composer, false, false, true, false);
                        composer.t(false);
                        // The menu handler is rebuilt only when the stored slot equals the
                        // sentinel and is not rebuilt when the holder changes, unlike the connect
                        // handler in the form.
                        composer.Z(613176278);
                        Object menuClick = composer.P();
                        if (menuClick == y0.l_2.a) {
                            menuClick = new StateResetAction(this.hostValue, 1);
                            composer.l0(menuClick);
                        }
                        kotlin.jvm.functions.Function0 onMenuClick = (kotlin.jvm.functions.Function0) menuClick;
                        composer.t(false);
                        // The menu button is placed in the outer box through boxScope with
                        // K0.b_2.Z and padded by 8.
                        w0.Q_2.f(onMenuClick,
                                androidx.compose.foundation.layout.a_2.h(boxScope.a(baseModifier, K0.b_2.Z), 8), false,
                                null, null, G0.i_2.b(composer, 368000559, new ToolbarContent(model, 3)), composer,
                                196614, 28);
                        // The toolbar row is placed in the outer box with K0.b_2.d0, stretched to
                        // full width, then padded by 24.
                        K0.o_2 toolbarModifier = androidx.compose.foundation.layout.a_2.h(
                                boxScope.a(baseModifier, K0.b_2.d0).e(fillWidth), 24);
                        k0.c_2 toolbarArrangement = k0.i_2.c;
                        composer.Z(693286680);
                        MeasurePolicy toolbarPolicy = U_2.a(toolbarArrangement, K0.b_2.e0, composer);
                        composer.Z(-1323940314);
                        int toolbarHash = composer.P;
                        d0_2 toolbarLocals = composer.p();
                        G0.d_2 toolbarContent = V_2.i(toolbarModifier);
                        if (!validApplier) {
                            y0.p_2.F();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.o(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        y0.p_2.S(toolbarPolicy, setPolicy, composer);
                        y0.p_2.S(toolbarLocals, setLocals, composer);
                        if (composer.O || !Intrinsics.a(composer.P(), toolbarHash)) {
                            Hashing.applyCompositeKeyHash(toolbarHash, composer, toolbarHash, setHash);
                        }
                        Hashing.materializeContent(0, toolbarContent, new t0(composer), composer, 2058660585);
                        S_2 recordingRequested = (S_2) this.portValue;
                        w0.y buttonColors;
                        // recordingRequested chooses the toggle colors, and each branch makes its
                        // own numbered calls before building them.
                        if ((Boolean) recordingRequested.getValue()) {
                            composer.Z(1256621920);
                            P_2 contentPadding = w0.z_2.a;
                            long accent = Palette.accent;
                            composer.Z(-339300779);
                            long unspecified = Q0.q_2.g;
                            w0.y defaultColors = w0.z_2.a((I_2) composer.m(w0.K_2.a));
                            // The container becomes Palette.accent unless it equals unspecified,
                            // in which case the default container is used. Because unspecified !=
                            // unspecified is always false, the other three colors always come from
                            // defaultColors.
                            long containerColor = accent == unspecified ? defaultColors.a : accent;
                            long contentColor = unspecified != unspecified ? unspecified : defaultColors.b;
                            long disabledContainerColor;
                            if (unspecified != unspecified) {
                                disabledContainerColor = unspecified;
                            } else {
                                disabledContainerColor = defaultColors.c;
                            }
                            long disabledContentColor = unspecified != unspecified ? unspecified : defaultColors.d;
                            buttonColors = new w0.y(containerColor, contentColor, disabledContainerColor,
                                    disabledContentColor);
                            composer.t(false);
                            composer.t(false);
                        } else {
                            // When recording is not requested, all four colors are the defaults
                            // read from w0.K_2.a.
                            composer.Z(1256726359);
                            P_2 contentPadding = w0.z_2.a;
                            composer.Z(1449248637);
                            buttonColors = w0.z_2.a((I_2) composer.m(w0.K_2.a));
                            composer.t(false);
                            composer.t(false);
                        }
                        // Tagged cam-rec-toggle with height 52.
                        K0.o_2 toggleModifier = androidx.compose.foundation.layout.c_2.d(
                                K_2.v(baseModifier, "cam-rec-toggle"), 52);
                        // A new ViewModelAction is built on every pass, not cached, from the view
                        // model, selector 5 and recordingRequested. The label comes from
                        // CameraViewerLambda with the model and the same flag.
                        w0.Q_2.a(new ViewModelAction((CameraViewModel) this.pinValue, 5, recordingRequested),
                                toggleModifier, false, null, buttonColors, null, null, null, null,
                                G0.i_2.b(composer, 385124120, new CameraViewerLambda(model, recordingRequested)),
                                composer, 805306416, 492);
                        // Two endGroups calls with the same flags end the toolbar and box work
                        // before the overlay returns the same f4.y.a as the form.
                        Hashing.endGroups(composer, false, true, false, false);
                        Hashing.endGroups(composer, false, true, false, false);
                    }
                    return f4.y.a;
                }
        }
    }
}
