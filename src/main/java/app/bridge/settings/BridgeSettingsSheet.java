/*
 * Builds the body of a bottom sheet as one column of settings controls and status lines. content
 * draws it each time k is invoked with its three arguments. Most values are read straight from the
 * fields on every pass: the current options in settings, the paired bridge and its registration,
 * and the callbacks each control is wired to. Some values are kept across passes instead, through
 * composer.P / composer.l0 checked against the empty object: the name-field handler, the handler
 * built from setName, the battery and overlay results, and three switch states loaded from
 * SharedPreferences. Every row and column is opened with a fixed run of composer calls and closed
 * by w, v, w, w, so any insertion must keep each opening and closing in step with its nesting.
 */
package app.bridge.settings;

import actions.StateInvoker;

import app.camera.Registration;
import app.camera.data.BridgeConfig;
import app.clip.export.MainActivityFunctionRef;
import app.clip.export.StateSetterLambda;
import app.strings.BridgeModel;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import bridgeinfo.BridgeInfo;

import c1.F_2;
import c1.V_2;

import app.camera.coroutine.Callback;

import f1.K_2;

import java.util.Arrays;

import k0.U_2;
import k0.W_2;

import app.dispatch2.MultiLambda;

import w0.K1;
import w0.Q_2;
import w0.U0_2;
import w0.n1_2;
import w0.s2_2;

import y0.I0_2;
import y0.N_2;
import y0.S_2;
import y0.d0_2;
import y0.t0;

/**
 * Content of the bridge settings bottom sheet: stream options, pairing, battery,
 * overlay and background preferences.
 */
public final class BridgeSettingsSheet extends t4.i_2 implements s4.f_2 {
    /**
     * Source of every label, format string and button caption. It is also handed to each card and
     * button content object built in content.
     */
    public final BridgeModel strings;
    /**
     * Read for the text field's value and handed, with setName, to the handler of the button under
     * the field. A change in this object rebuilds both remembered handlers on the next pass.
     */
    public final S_2 nameState;
    public final s4.c_2 setName;
    /**
     * Read on every pass for archive.gib, audioOn and the archive summary, and passed to each
     * option card's content object and to the lens card.
     */
    public final CameraSettings settings;
    /**
     * When null, the not-paired branch with the pair button is drawn. Otherwise its host and port
     * are joined as "host:port" into the paired-with line.
     */
    public final BridgeConfig pairedDevice;
    /**
     * Passed directly as the pair button's action. It is reachable only while pairedDevice is
     * null, just as onUnpair is reachable only while it is not.
     */
    public final kotlin.jvm.functions.Function0 onPair;
    /**
     * Read only in the paired branch. Its online flag picks the connection text and colour, and it
     * is passed to CameraScreenKt.registrationError for the optional status line.
     */
    public final Registration registration;
    public final kotlin.jvm.functions.Function0 onUnpair;
    public final kotlin.jvm.functions.Function0 onRestart;
    /**
     * Action of the last button in the column, drawn after the three preference rows.
     */
    public final kotlin.jvm.functions.Function0 onSheetClose;
    /**
     * Each of these setters is handed to exactly one card's content object, except setAudioOn,
     * which the sound switch receives directly.
     */
    public final s4.c_2 setSegment;
    public final s4.c_2 setAudioOn;
    /**
     * Passed with settings, setLens and strings to SwitchCardContent for the lens card. Nothing
     * else here reads it.
     */
    public final I0_2 lenses;
    public final s4.c_2 setLens;
    public final s4.c_2 setQuality;
    public final s4.c_2 setFps;
    public final s4.c_2 setBitrateMode;
    public final s4.c_2 setArchive;
    public final s4.c_2 setMotionMode;

    /**
     * Stores each argument in the field of the same name without checking or copying it.
     * pairedDevice may be null, and content branches on that case.
     */
    public BridgeSettingsSheet(BridgeModel strings, S_2 nameState, Callback setName, CameraSettings settings, BridgeConfig pairedDevice, ActionHandler onPair, Registration registration, MainActivityFunctionRef onUnpair, MainActivityFunctionRef onRestart,
                               ActionHandler onSheetClose, Callback setSegment, Callback setQuality, Callback setFps, Callback setBitrateMode, Callback setArchive,
                               Callback setMotionMode, Callback setAudioOn, S_2 lenses, Callback setLens) {
        // The 3 given to the superclass matches the three parameters that k accepts.
        super(3);
        this.strings = strings;
        this.nameState = nameState;
        this.setName = setName;
        this.settings = settings;
        this.pairedDevice = pairedDevice;
        this.onPair = onPair;
        this.registration = registration;
        this.onUnpair = onUnpair;
        this.onRestart = onRestart;
        this.onSheetClose = onSheetClose;
        this.setSegment = setSegment;
        this.setQuality = setQuality;
        this.setFps = setFps;
        this.setBitrateMode = setBitrateMode;
        this.setArchive = setArchive;
        this.setMotionMode = setMotionMode;
        this.setAudioOn = setAudioOn;
        this.lenses = lenses;
        this.setLens = setLens;
    }

    /**
     * Unboxes the state's value for the Wi-Fi keep-alive switch. A state holding null throws
     * NullPointerException here instead of reading as false.
     */
    public static final boolean isWifiKeepAliveEnabled(S_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Same unboxing, used for the autostart switch. The background switch reads its state inline
     * in content rather than through a helper like this.
     */
    public static final boolean isAutostartEnabled(S_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Casts p1 and p2 to the receiver and composer types, and p3 to Number. A different type for
     * any of them ends in ClassCastException before content runs. It returns f4.y.a whatever
     * content does.
     */
    @Override
    public final Object k(Object p1, Object p2, Object p3) {
        content((k0.v_2) p1, (y0.o_2) p2, ((Number) p3).intValue());
        return f4.y.a;
    }

    public final void content(k0.v_2 $this$ModalBottomSheet, y0.o_2 composer, int $changed) {
        t4.h.e($this$ModalBottomSheet, "$this$ModalBottomSheet");
        // The body is skipped only when ($changed & 81) equals 16 and composer.G() returns true,
        // and then composer.U() runs instead. With $changed 16 the mask gives 16, so G decides.
        // With 0 or 17 the mask gives 0 or 17, so the body always runs.
        if ((($changed & 81) != 16) || !composer.G()) {
            K0.l_2 companion = K0.l_2.b;
            // The modifier is built inside out: c_2.c on the companion first, then a_2.j with 20,
            // then a_2.k with 24. The same companion also starts every other modifier in this
            // method.
            K0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion),
                    20, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24, 7);
            // This run of calls opens the outer column: Z with -483455358, a measure policy from
            // the arrangement and alignment, Z with -1323940314, the key from y0.p_2.D, the locals
            // from composer.C, then the factory and blocks. Each row and nested column below
            // repeats the run, changing only the policy inputs.
            composer.Z(-483455358);
            // This arrangement and alignment are used again for the three nested preference
            // columns near the end.
            k0.b_2 verticalArrangement = k0.i_2.b;
            K0.e_2 horizontalAlignment = K0.b_2.h0;
            F_2 columnMeasurePolicy = k0.u_2.a(verticalArrangement, horizontalAlignment, composer);
            composer.Z(-1323940314);
            int columnKeyHash = y0.p_2.D(composer);
            d0_2 columnCurrentCompositionLocalMap = composer.C();
            e1.k_2.M.getClass();
            e1.i_2 columnFactory = e1.j_2.a();
            G0.d_2 columnMeasureBlocks = V_2.i(columnModifier);
            // If composer.B() is not a y0.d_2, y0.p_2.F() is called, and throw null raises
            // NullPointerException should that call return. Nothing below runs with another type.
            if (!(composer.B() instanceof y0.d_2)) {
                y0.p_2.F();
                throw null;
            }
            composer.c0();
            // composer.F() chooses between composer.o with the factory and composer.o0. The same
            // test is the first half of the condition that decides whether A.s_2.n runs.
            if (composer.F()) {
                composer.o(columnFactory);
            } else {
                composer.o0();
            }
            y0.p_2.S(columnMeasurePolicy, e1.j_2.c(), composer);
            y0.p_2.S(columnCurrentCompositionLocalMap, e1.j_2.d(), composer);
            e1.h set = e1.j_2.b();
            // A.s_2.n receives the key from y0.p_2.D whenever composer.F() is true or t4.h.a on
            // composer.P() and that key returns false.
            if (composer.F() || !t4.h.a(composer.P(), columnKeyHash)) {
                A.s_2.n(columnKeyHash, composer, columnKeyHash, set);
            }
            // The blocks built from columnModifier go to A.s_2.m before any child is emitted.
            // Children follow until the four closing calls at the end of the method.
            A.s_2.m(0, columnMeasureBlocks, t0.a(composer), composer, 2058660585);
            BridgeModel strings = this.strings;
            String title = strings.settingsTitle;
            m1.y textStyle = Q_2.u(composer).g;
            // Only the title passes r1.k_2.c0 and style g. The section labels below pass null in
            // that position and use style b.
            s2_2.b(title, null, 0L, 0L, null, r1.k_2.c0, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0,
                    65502);
            // The gap values are reused throughout. gapLarge 16 separates the major blocks,
            // gapSection 12 comes before most option labels, and gapMedium 8 and gapSmall 4 sit
            // between smaller items. The 6 after the name field is used only once.
            float gapLarge = 16;
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapLarge), composer);
            S_2 nameState = this.nameState;
            // The value is cast to String once per pass. A non-String value would throw
            // ClassCastException before the field is drawn.
            String value = (String) nameState.getValue();
            K0.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.c(companion);
            composer.Z(1971811890);
            // The StateUpdater is created only when nameState changed or the slot still holds the
            // empty marker. Otherwise the stored instance is reused on every recomposition.
            boolean changed = composer.g(nameState);
            Object rememberedValue = composer.P();
            N_2 empty = y0.l_2.a;
            if (changed || rememberedValue == empty) {
                rememberedValue = new StateSetterLambda(nameState, 5);
                composer.l0(rememberedValue);
            }
            kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) rememberedValue;
            composer.w();
            // Both the shown value and the change handler given to U0_2.a are tied to nameState,
            // so the field stays bound to that one state object.
            U0_2.a(value, onValueChange, fieldModifier, false, false, null, G0.i_2.b(composer, 82619200, new ToolbarContent(strings, 4)), null, null, null, null,
                    null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0,
                    8257464);
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, 6), composer);
            composer.Z(1971819765);
            s4.c_2 setName = this.setName;
            // Using | rather than || makes both composer.g calls run on every pass, so the second
            // is not skipped when the first already returns true.
            boolean pairChanged = composer.g(setName) | composer.g(nameState);
            Object rememberedPair = composer.P();
            if (pairChanged || rememberedPair == empty) {
                // The handler bundles setName with nameState. The button below runs it, and its
                // caption comes from ButtonLabelContent(strings, 10).
                rememberedPair = new StateInvoker(setName, 8, nameState);
                composer.l0(rememberedPair);
            }
            s4.a_2 onPairClick = (s4.a_2) rememberedPair;
            composer.w();
            Q_2.l(onPairClick, null, false, null, null, null, null, null, null, G0.i_2.b(composer, 1264172797, new ButtonLabelContent(strings, 10)), composer,
                    805306368, 510);
            float gapMedium = 8;
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapMedium), composer);
            // Each option block follows the same order: a label with style b and default colour,
            // gapSmall, then a full-width card built by n1_2.b.
            s2_2.b(strings.segmentLengthLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q_2.u(composer).b(), composer,
                    0, 0, 65534);
            float gapSmall = 4;
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSmall), composer);
            K0.o_2 primaryCardModifier = androidx.compose.foundation.layout.c_2.c(companion);
            s4.c_2 setSegment = this.setSegment;
            // Both one-element arrays are allocated here but filled only after the fifth card,
            // infoArgs with settings.archive.gib and summaryArgs with
            // BridgeInfo.summaryOf(settings).
            Object[] summaryArgs = new Object[1];
            Object[] infoArgs = new Object[1];
            CameraSettings settings = this.settings;
            // The card itself receives only a full-width modifier and a content object that
            // bundles settings, one setter and strings. Which option the row edits is fixed inside
            // that object.
            n1_2.b(primaryCardModifier, 0.0f, G0.i_2.b(composer, -313540251, new SegmentedRowContent(settings, setSegment, strings, 1)), composer, 390);
            float gapSection = 12;
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSection), composer);
            s2_2.b(strings.qualityLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q_2.u(composer).b(), composer,
                    0, 0, 65534);
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSmall), composer);
            K0.o_2 secondaryCardModifier = androidx.compose.foundation.layout.c_2.c(companion);
            s4.c_2 setQuality = this.setQuality;
            n1_2.b(secondaryCardModifier, 0.0f, G0.i_2.b(composer, -519660338, new SegmentedRowContent(settings, setQuality, strings, 2)), composer, 390);
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSection), composer);
            s2_2.b(strings.frameRateLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q_2.u(composer).b(), composer,
                    0, 0, 65534);
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSmall), composer);
            K0.o_2 tertiaryCardModifier = androidx.compose.foundation.layout.c_2.c(companion);
            s4.c_2 setFps = this.setFps;
            n1_2.b(tertiaryCardModifier, 0.0f, G0.i_2.b(composer, -208269267, new SegmentedRowContent(settings, setFps, strings, 3)), composer, 390);
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSection), composer);
            s2_2.b(strings.compressionLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q_2.u(composer).b(), composer,
                    0, 0, 65534);
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSmall), composer);
            K0.o_2 fourthCardModifier = androidx.compose.foundation.layout.c_2.c(companion);
            s4.c_2 setBitrateMode = this.setBitrateMode;
            n1_2.b(fourthCardModifier, 0.0f, G0.i_2.b(composer, 103121804, new SegmentedRowContent(settings, setBitrateMode, strings, 4)), composer, 390);
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSection), composer);
            s2_2.b(strings.archiveSizeLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q_2.u(composer).b(), composer,
                    0, 0, 65534);
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSmall), composer);
            K0.o_2 fifthCardModifier = androidx.compose.foundation.layout.c_2.c(companion);
            s4.c_2 setArchive = this.setArchive;
            // The fifth card uses CameraViewerLambda instead of SegmentedRowContent. It is
            // followed by the current-value line and the summary line instead of a gap.
            n1_2.b(fifthCardModifier, 0.0f, G0.i_2.b(composer, 414512875, new CameraViewerLambda(settings, 2, setArchive)), composer, 390);
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSmall), composer);
            String infoFormat = strings.archiveSizeFormat();
            // The current value comes from settings.archive and is read on every composition.
            infoArgs[0] = settings.archive.gib;
            // Arrays.copyOf passes a fresh one-element array to String.format, which uses the
            // default locale. With a format of "%s GiB" and a value of 4, the line reads "4 GiB".
            // A format that expects two arguments would throw MissingFormatArgumentException.
            s2_2.b(String.format(infoFormat, Arrays.copyOf(infoArgs, 1)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, Q_2.u(composer).a(), composer, 0, 0, 65534);
            String summaryFormat = strings.archiveEstimateFormat();
            // The summary string is built on every composition from BridgeInfo.summaryOf(settings),
            // so it follows the current settings.
            summaryArgs[0] = BridgeInfo.summaryOf(settings);
            String summary = String.format(summaryFormat, Arrays.copyOf(summaryArgs, 1));
            m1.y summaryStyle = Q_2.u(composer).a();
            // The summary line uses colour a from Q_2.r. The same colour marks the online state
            // and the granted battery and overlay lines.
            s2_2.b(summary, null, Q_2.r(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0,
                    65530);
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSection), composer);
            s2_2.b(strings.motionModeLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q_2.u(composer).b(), composer,
                    0, 0, 65534);
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSmall), composer);
            K0.o_2 sixthCardModifier = androidx.compose.foundation.layout.c_2.c(companion);
            s4.c_2 setMotionMode = this.setMotionMode;
            // The sixth card passes 0 as SegmentedRowContent's last argument. The first four cards
            // pass 1 through 4.
            n1_2.b(sixthCardModifier, 0.0f, G0.i_2.b(composer, 725903946, new SegmentedRowContent(settings, setMotionMode, strings, 0)), composer, 390);
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSection), composer);
            // Row: label on the left, switch bound to the bridge on the right
            K0.o_2 switchRowModifier = androidx.compose.foundation.layout.c_2.c(companion);
            // This vertical alignment and the horizontal arrangement below are reused for the
            // three preference rows further down.
            K0.f_2 verticalAlignment = K0.b_2.f0;
            composer.Z(693286680);
            k0.f_2 horizontalArrangement = k0.i_2.a;
            // A row opens with Z(693286680) instead of the column's key. After that the sequence
            // matches the column's exactly.
            F_2 rowMeasurePolicy = U_2.a(horizontalArrangement, verticalAlignment, composer);
            composer.Z(-1323940314);
            int rowKeyHash = y0.p_2.D(composer);
            d0_2 rowLocalMap = composer.C();
            e1.i_2 rowFactory = e1.j_2.a();
            G0.d_2 rowMaterializer = V_2.i(switchRowModifier);
            if (!(composer.B() instanceof y0.d_2)) {
                y0.p_2.F();
                throw null;
            }
            composer.c0();
            if (composer.F()) {
                composer.o(rowFactory);
            } else {
                composer.o0();
            }
            y0.p_2.S(rowMeasurePolicy, e1.j_2.c(), composer);
            y0.p_2.S(rowLocalMap, e1.j_2.d(), composer);
            e1.h rowSetKeyHash = e1.j_2.b();
            if (composer.F() || !t4.h.a(composer.P(), rowKeyHash)) {
                A.s_2.n(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }
            A.s_2.m(0, rowMaterializer, t0.a(composer), composer, 2058660585);
            // rowScope is also used to build the modifiers of the nested columns inside the
            // preference rows.
            W_2 rowScope = W_2.a;
            String switchLabel = strings.soundLabel();
            m1.y switchLabelStyle = Q_2.u(composer).b();
            // The label takes the row-scope modifier from k0.V_2.a, as the preference columns
            // below do, and the switch follows it in the same row.
            s2_2.b(switchLabel, k0.V_2.a(rowScope, companion), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, switchLabelStyle, composer, 0,
                    0, 65532);
            // The switch position is read from settings.audioOn on each composition and is not
            // stored here. Changes go straight to setAudioOn.
            K1.a(settings.audioOn, setAudioOn, null, null, false, null, null, composer, 0, 124);
            // These four calls close the sound row, so the lens label that follows belongs to the
            // outer column again.
            composer.w();
            composer.v();
            composer.w();
            composer.w();
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSection), composer);
            s2_2.b(strings.lensLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q_2.u(composer).b(), composer,
                    0, 0, 65534);
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSmall), composer);
            K0.o_2 switchCardModifier = androidx.compose.foundation.layout.c_2.c(companion);
            I0_2 lenses = this.lenses;
            s4.c_2 setLens = this.setLens;
            // The lens card receives lenses, settings, setLens and strings. The selected lens is
            // not read in this method.
            n1_2.b(switchCardModifier, 0.0f, G0.i_2.b(composer, 1037295017, new SwitchCardContent(lenses, settings, setLens, strings, 0)), composer, 390);
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapLarge), composer);
            s2_2.b(strings.bridgeSectionTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q_2.u(composer).b(), composer,
                    0, 0, 65534);
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSmall), composer);
            BridgeConfig pairedDevice = this.pairedDevice;
            // A null pairedDevice selects the not-paired branch. Its button invokes onPair, and
            // unpair is only offered when a device is present.
            if (pairedDevice == null) {
                // Each branch opens its own group with a distinct key and closes it with w before
                // the if ends, so both paths leave the nesting unchanged.
                composer.Z(1003209763);
                s2_2.b(strings.notPairedText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q_2.u(composer).k,
                        composer, 0, 0, 65534);
                y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSmall), composer);
                K0.o_2 pairModifier = K_2.v(companion, "cam-bridge-pair-open");
                G0.d_2 pairButtonContent = G0.i_2.b(composer, -1032359955, new ButtonLabelContent(strings, 3));
                // Unlike the name button, this button is drawn with Q_2.j and takes onPair as it
                // is, with no remembered wrapper.
                Q_2.j(onPair, pairModifier, false, null, null, null, null, null, null, pairButtonContent, composer, 805306416, 508);
                composer.w();
            } else {
                composer.Z(1003553491);
                // The address is concatenated before formatting. A host "cam" with port 9000 gives
                // the single argument "cam:9000".
                s2_2.b(String.format(strings.pairedWithFormat(), Arrays.copyOf(new Object[]{pairedDevice.host + ":" + pairedDevice.port}, 1)), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q_2.u(composer).k, composer, 0, 0, 65534);
                Registration registration = this.registration;
                // registration.online picks both the text and the colour. Active uses colour a,
                // inactive uses colour w.
                String pairingText = registration.online ? strings.connectedLabel() : strings.disconnectedLabel();
                // The colour is chosen inside its own group, whose key depends on the branch, and
                // that group is closed at once by the w that follows.
                long pairingColor;
                if (registration.online) {
                    composer.Z(1972043724);
                    pairingColor = Q_2.r(composer).a;
                } else {
                    composer.Z(1972044970);
                    pairingColor = Q_2.r(composer).w;
                }
                composer.w();
                s2_2.b(pairingText, null, pairingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q_2.u(composer).a(), composer,
                        0, 0, 65530);
                // registrationError returns either null, in which case no status line is drawn, or
                // a Pair of text and Boolean. A null second value would throw NullPointerException
                // when unboxed.
                kotlin.Pair videoStatus = CameraScreenKt.registrationError(registration, strings);
                // This group is opened before the null check and closed after it, so it is present
                // whether or not the status line is drawn.
                composer.Z(1972051897);
                if (videoStatus != null) {
                    String videoText = (String) videoStatus.getFirst();
                    boolean isSecure = (Boolean) videoStatus.getSecond();
                    long videoColor;
                    if (isSecure) {
                        composer.Z(-1121045676);
                        videoColor = Q_2.r(composer).s;
                    } else {
                        composer.Z(-1121044151);
                        videoColor = Q_2.r(composer).w;
                    }
                    composer.w();
                    m1.y videoStyle = Q_2.u(composer).a();
                    // isSecure picks both colour s with "cam-bridge-video-secure" and colour w
                    // with "cam-bridge-video-blocked". Colour w is the same one used for the
                    // offline text.
                    s2_2.b(videoText, K_2.v(companion, isSecure ? "cam-bridge-video-secure" : "cam-bridge-video-blocked"), videoColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, videoStyle, composer, 0, 0, 65528);
                }
                composer.w();
                y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSmall), composer);
                K0.o_2 unpairModifier = K_2.v(companion, "cam-bridge-unpair");
                G0.d_2 unpairButtonContent = G0.i_2.b(composer, -1618051900, new ButtonLabelContent(strings, 4));
                // The unpair action is read from the field at this point and is only reachable
                // while a device is paired.
                Q_2.j(this.onUnpair, unpairModifier, false, null, null, null, null, null, null, unpairButtonContent, composer, 805306416, 508);
                composer.w();
            }
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapLarge), composer);
            // The Context is taken once from the composition local. It is shared by the battery,
            // overlay and preference reads and by the three OpenSettingsAction buttons.
            Context context = (Context) composer.m(AndroidCompositionLocals_androidKt.b);
            composer.Z(1972081471);
            // Battery optimization status is read once and remembered
            Object rememberedBattery = composer.P();
            // Only the empty object is checked here, with no key, so after the first pass the
            // stored Boolean stays put even if the exemption is changed through the button below.
            if (rememberedBattery == empty) {
                // "power" is the PowerManager service name. Any other result, including null,
                // leaves powerManager null, so the result is false and the restricted text and its
                // button are shown.
                Object systemService = context.getSystemService("power");
                PowerManager powerManager;
                if (systemService instanceof PowerManager) {
                    powerManager = (PowerManager) systemService;
                } else {
                    powerManager = null;
                }
                rememberedBattery = powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
                composer.l0(rememberedBattery);
            }
            boolean isIgnoringBattery = (Boolean) rememberedBattery;
            composer.w();
            s2_2.b(strings.batteryTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q_2.u(composer).b(), composer,
                    0, 0, 65534);
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSmall), composer);
            if (isIgnoringBattery) {
                composer.Z(1005326319);
                String batteryText = strings.batteryIgnoredText();
                m1.y batteryStyle = Q_2.u(composer).a();
                s2_2.b(batteryText, null, Q_2.r(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, batteryStyle, composer, 0,
                        0, 65530);
                composer.w();
            } else {
                composer.Z(1005478932);
                s2_2.b(strings.batteryRestrictedText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q_2.u(composer).a(),
                        composer, 0, 0, 65534);
                y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSmall), composer);
                // The battery, manufacturer hint and overlay buttons each get the same context
                // with a different second argument: 0, 1 and 2.
                Q_2.j(new OpenSettingsAction(context, 0), androidx.compose.foundation.layout.c_2.c(companion), false, null, null, null, null,
                        null, null, G0.i_2.b(composer, -24904595, new ButtonLabelContent(strings, 5)), composer, 805306416, 508);
                composer.w();
            }
            composer.Z(1972108490);
            // The hint and its button appear only when B4.q_2.m0 returns true for
            // Build.MANUFACTURER and "Xiaomi". The group opened just above is closed after the if,
            // whichever way it goes.
            if (B4.q_2.m0(Build.MANUFACTURER, "Xiaomi")) {
                y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapMedium), composer);
                s2_2.b(strings.xiaomiHint(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q_2.u(composer).a(),
                        composer, 0, 0, 65534);
                y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSmall), composer);
                Q_2.j(new OpenSettingsAction(context, 1), androidx.compose.foundation.layout.c_2.c(companion), false, null, null, null, null,
                        null, null, G0.i_2.b(composer, 495729845, new ButtonLabelContent(strings, 6)), composer, 805306416, 508);
            }
            composer.w();
            composer.Z(1972129365);
            // The overlay block appears only on API level 34 and above. Below that, neither the
            // status nor its button is drawn, and the group opened just above closes empty.
            if (Build.VERSION.SDK_INT >= 34) {
                composer.Z(1972131198);
                Object rememberedOverlay = composer.P();
                if (rememberedOverlay == empty) {
                    t4.h.e(context, "context");
                    // Settings.canDrawOverlays is stored the same way as the battery result, so it
                    // is not read again on later passes.
                    rememberedOverlay = Settings.canDrawOverlays(context);
                    composer.l0(rememberedOverlay);
                }
                boolean canDrawOverlays = (Boolean) rememberedOverlay;
                composer.w();
                y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapMedium), composer);
                if (canDrawOverlays) {
                    composer.Z(1006662605);
                    String overlayText = strings.overlayGrantedText();
                    m1.y overlayStyle = Q_2.u(composer).a();
                    s2_2.b(overlayText, null, Q_2.r(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, overlayStyle,
                            composer, 0, 0, 65530);
                    composer.w();
                } else {
                    composer.Z(1006822348);
                    s2_2.b(strings.overlayMissingText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            Q_2.u(composer).a(), composer, 0, 0, 65534);
                    y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapSmall), composer);
                    Q_2.j(new OpenSettingsAction(context, 2),
                            K_2.v(androidx.compose.foundation.layout.c_2.c(companion), "cam-overlay-permission"), false, null,
                            null, null, null, null, null, G0.i_2.b(composer, -145757712, new ButtonLabelContent(strings, 7)), composer, 805306416, 508);
                    composer.w();
                }
            }
            composer.w();
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapMedium), composer);
            // The restart button is drawn on every pass, whether or not a device is paired.
            K0.o_2 restartModifier = K_2.v(androidx.compose.foundation.layout.c_2.c(companion), "cam-restart");
            G0.d_2 restartButtonContent = G0.i_2.b(composer, -1604888344, new ButtonLabelContent(strings, 8));
            Q_2.j(onRestart, restartModifier, false, null, null, null, null, null, null, restartButtonContent, composer, 805306416, 508);
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapLarge), composer);
            // In int arithmetic the sum before ?: is 1971171523, not zero, so Z always receives
            // 1972171523.
            composer.Z(1971171523 + 1000000000 - 999000000 - 1000000 + 0 == 0 ? 0 : 1972171523);
            Object rememberedAutostart = composer.P();
            if (rememberedAutostart == empty) {
                t4.h.e(context, "context");
                // The three switches read "lanmevia_device_prefs" through the application context.
                // Each defaults to true when its key is absent, so a fresh install shows all three
                // on.
                rememberedAutostart = y0.p_2.L(context.getApplicationContext().getSharedPreferences("lanmevia_device_prefs", 0)
                        .getBoolean("autostart_enabled", true));
                composer.l0(rememberedAutostart);
            }
            // The stored object is cast to S_2. The switch reads it through isAutostartEnabled,
            // and PrefToggle(context, autostartState, 0) receives the same object.
            S_2 autostartState = (S_2) rememberedAutostart;
            composer.w();
            composer.Z(1972174599);
            Object rememberedWifi = composer.P();
            if (rememberedWifi == empty) {
                t4.h.e(context, "context");
                // Same remembered read as autostart, using the key "wifi_keep_alive_enabled" with
                // a default of true.
                rememberedWifi = y0.p_2.L(context.getApplicationContext().getSharedPreferences("lanmevia_device_prefs", 0)
                        .getBoolean("wifi_keep_alive_enabled", true));
                composer.l0(rememberedWifi);
            }
            S_2 wifiKeepAliveState = (S_2) rememberedWifi;
            composer.w();
            composer.Z(1972177832);
            Object rememberedBackground = composer.P();
            if (rememberedBackground == empty) {
                t4.h.e(context, "context");
                // Same again, using the key "background_mode_enabled". This state is also handed
                // to the Wi-Fi switch's handler.
                rememberedBackground = y0.p_2.L(context.getApplicationContext().getSharedPreferences("lanmevia_device_prefs", 0)
                        .getBoolean("background_mode_enabled", true));
                composer.l0(rememberedBackground);
            }
            S_2 backgroundModeState = (S_2) rememberedBackground;
            composer.w();
            // Autostart row
            K0.o_2 autostartRowModifier = androidx.compose.foundation.layout.c_2.c(companion);
            composer.Z(693286680);
            F_2 autostartRowPolicy = U_2.a(horizontalArrangement, verticalAlignment, composer);
            composer.Z(-1323940314);
            int autostartRowKeyHash = y0.p_2.D(composer);
            d0_2 autostartRowLocalMap = composer.C();
            e1.i_2 autostartRowFactory = e1.j_2.a();
            G0.d_2 autostartRowMaterializer = V_2.i(autostartRowModifier);
            if (!(composer.B() instanceof y0.d_2)) {
                y0.p_2.F();
                throw null;
            }
            composer.c0();
            if (composer.F()) {
                composer.o(autostartRowFactory);
            } else {
                composer.o0();
            }
            y0.p_2.S(autostartRowPolicy, e1.j_2.c(), composer);
            y0.p_2.S(autostartRowLocalMap, e1.j_2.d(), composer);
            e1.h autostartRowSetKeyHash = e1.j_2.b();
            if (composer.F() || !t4.h.a(composer.P(), autostartRowKeyHash)) {
                A.s_2.n(autostartRowKeyHash, composer, autostartRowKeyHash, autostartRowSetKeyHash);
            }
            A.s_2.m(0, autostartRowMaterializer, t0.a(composer), composer, 2058660585);
            // Inside each preference row, a column holds the title and description under the
            // row-scope modifier, and the switch is emitted after that column closes.
            K0.o_2 autostartColumnModifier = k0.V_2.a(rowScope, companion);
            composer.Z(-483455358);
            F_2 autostartColumnPolicy = k0.u_2.a(verticalArrangement, horizontalAlignment, composer);
            composer.Z(-1323940314);
            int autostartColumnKeyHash = y0.p_2.D(composer);
            d0_2 autostartColumnLocalMap = composer.C();
            e1.i_2 autostartColumnFactory = e1.j_2.a();
            G0.d_2 autostartColumnMaterializer = V_2.i(autostartColumnModifier);
            if (!(composer.B() instanceof y0.d_2)) {
                y0.p_2.F();
                throw null;
            }
            composer.c0();
            if (composer.F()) {
                composer.o(autostartColumnFactory);
            } else {
                composer.o0();
            }
            y0.p_2.S(autostartColumnPolicy, e1.j_2.c(), composer);
            y0.p_2.S(autostartColumnLocalMap, e1.j_2.d(), composer);
            e1.h autostartColumnSetKeyHash = e1.j_2.b();
            if (composer.F() || !t4.h.a(composer.P(), autostartColumnKeyHash)) {
                A.s_2.n(autostartColumnKeyHash, composer, autostartColumnKeyHash, autostartColumnSetKeyHash);
            }
            A.s_2.m(0, autostartColumnMaterializer, t0.a(composer), composer, 2058660585);
            s2_2.b(strings.autostartTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q_2.u(composer).b(), composer,
                    0, 0, 65534);
            String autostartDescription = strings.autostartDescription();
            m1.y autostartDescriptionStyle = Q_2.u(composer).a();
            // Descriptions use colour s, the same colour that marks the secure video status line.
            s2_2.b(autostartDescription, null, Q_2.r(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, autostartDescriptionStyle, composer, 0, 0,
                    65530);
            composer.w();
            composer.v();
            composer.w();
            composer.w();
            // The checked value comes from the state, and PrefToggle with index 0 handles changes.
            // The 384 flag is shared by all three preference switches.
            K1.a(isAutostartEnabled(autostartState), new PrefToggle(context, autostartState, 0), K_2.v(companion, "cam-settings-autostart"), null, false, null, null, composer,
                    384, 120);
            // These four calls close the autostart row itself. The four just before the switch
            // closed the column inside it.
            composer.w();
            composer.v();
            composer.w();
            composer.w();
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapMedium), composer);
            // Wi-Fi keep-alive row
            K0.o_2 wifiRowModifier = androidx.compose.foundation.layout.c_2.c(companion);
            composer.Z(693286680);
            F_2 wifiRowPolicy = U_2.a(horizontalArrangement, verticalAlignment, composer);
            composer.Z(-1323940314);
            int wifiRowKeyHash = y0.p_2.D(composer);
            d0_2 wifiRowLocalMap = composer.C();
            e1.i_2 wifiRowFactory = e1.j_2.a();
            G0.d_2 wifiRowMaterializer = V_2.i(wifiRowModifier);
            if (!(composer.B() instanceof y0.d_2)) {
                y0.p_2.F();
                throw null;
            }
            composer.c0();
            if (composer.F()) {
                composer.o(wifiRowFactory);
            } else {
                composer.o0();
            }
            y0.p_2.S(wifiRowPolicy, e1.j_2.c(), composer);
            y0.p_2.S(wifiRowLocalMap, e1.j_2.d(), composer);
            e1.h wifiRowSetKeyHash = e1.j_2.b();
            if (composer.F() || !t4.h.a(composer.P(), wifiRowKeyHash)) {
                A.s_2.n(wifiRowKeyHash, composer, wifiRowKeyHash, wifiRowSetKeyHash);
            }
            A.s_2.m(0, wifiRowMaterializer, t0.a(composer), composer, 2058660585);
            K0.o_2 wifiColumnModifier = k0.V_2.a(rowScope, companion);
            composer.Z(-483455358);
            F_2 wifiColumnPolicy = k0.u_2.a(verticalArrangement, horizontalAlignment, composer);
            composer.Z(-1323940314);
            int wifiColumnKeyHash = y0.p_2.D(composer);
            d0_2 wifiColumnLocalMap = composer.C();
            e1.i_2 wifiColumnFactory = e1.j_2.a();
            G0.d_2 wifiColumnMaterializer = V_2.i(wifiColumnModifier);
            if (!(composer.B() instanceof y0.d_2)) {
                y0.p_2.F();
                throw null;
            }
            composer.c0();
            if (composer.F()) {
                composer.o(wifiColumnFactory);
            } else {
                composer.o0();
            }
            y0.p_2.S(wifiColumnPolicy, e1.j_2.c(), composer);
            y0.p_2.S(wifiColumnLocalMap, e1.j_2.d(), composer);
            e1.h wifiColumnSetKeyHash = e1.j_2.b();
            if (composer.F() || !t4.h.a(composer.P(), wifiColumnKeyHash)) {
                A.s_2.n(wifiColumnKeyHash, composer, wifiColumnKeyHash, wifiColumnSetKeyHash);
            }
            A.s_2.m(0, wifiColumnMaterializer, t0.a(composer), composer, 2058660585);
            s2_2.b(strings.wifiKeepAliveTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q_2.u(composer).b(), composer,
                    0, 0, 65534);
            String wifiKeepAliveDescription = strings.wifiKeepAliveDescription();
            m1.y wifiKeepAliveDescriptionStyle = Q_2.u(composer).a();
            s2_2.b(wifiKeepAliveDescription, null, Q_2.r(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, wifiKeepAliveDescriptionStyle, composer, 0, 0,
                    65530);
            composer.w();
            composer.v();
            composer.w();
            composer.w();
            // This is the only switch whose handler receives two states. MultiLambda gets context,
            // wifiKeepAliveState, backgroundModeState and 5.
            K1.a(isWifiKeepAliveEnabled(wifiKeepAliveState), new MultiLambda(context, wifiKeepAliveState, backgroundModeState, 5), K_2.v(companion, "cam-settings-wifi-keep-alive"), null, false, null,
                    null, composer, 384, 120);
            composer.w();
            composer.v();
            composer.w();
            composer.w();
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapMedium), composer);
            // Background mode row
            K0.o_2 backgroundRowModifier = androidx.compose.foundation.layout.c_2.c(companion);
            composer.Z(693286680);
            F_2 backgroundRowPolicy = U_2.a(horizontalArrangement, verticalAlignment, composer);
            composer.Z(-1323940314);
            int backgroundRowKeyHash = y0.p_2.D(composer);
            d0_2 backgroundRowLocalMap = composer.C();
            e1.i_2 backgroundRowFactory = e1.j_2.a();
            G0.d_2 backgroundRowMaterializer = V_2.i(backgroundRowModifier);
            if (!(composer.B() instanceof y0.d_2)) {
                y0.p_2.F();
                throw null;
            }
            composer.c0();
            if (composer.F()) {
                composer.o(backgroundRowFactory);
            } else {
                composer.o0();
            }
            y0.p_2.S(backgroundRowPolicy, e1.j_2.c(), composer);
            y0.p_2.S(backgroundRowLocalMap, e1.j_2.d(), composer);
            e1.h backgroundRowSetKeyHash = e1.j_2.b();
            if (composer.F() || !t4.h.a(composer.P(), backgroundRowKeyHash)) {
                A.s_2.n(backgroundRowKeyHash, composer, backgroundRowKeyHash, backgroundRowSetKeyHash);
            }
            A.s_2.m(0, backgroundRowMaterializer, t0.a(composer), composer, 2058660585);
            K0.o_2 backgroundColumnModifier = k0.V_2.a(rowScope, companion);
            composer.Z(-483455358);
            F_2 backgroundColumnPolicy = k0.u_2.a(verticalArrangement, horizontalAlignment, composer);
            composer.Z(-1323940314);
            int backgroundColumnKeyHash = y0.p_2.D(composer);
            d0_2 backgroundColumnLocalMap = composer.C();
            e1.i_2 backgroundColumnFactory = e1.j_2.a();
            G0.d_2 backgroundColumnMaterializer = V_2.i(backgroundColumnModifier);
            if (!(composer.B() instanceof y0.d_2)) {
                y0.p_2.F();
                throw null;
            }
            composer.c0();
            if (composer.F()) {
                composer.o(backgroundColumnFactory);
            } else {
                composer.o0();
            }
            y0.p_2.S(backgroundColumnPolicy, e1.j_2.c(), composer);
            y0.p_2.S(backgroundColumnLocalMap, e1.j_2.d(), composer);
            e1.h backgroundColumnSetKeyHash = e1.j_2.b();
            if (composer.F() || !t4.h.a(composer.P(), backgroundColumnKeyHash)) {
                A.s_2.n(backgroundColumnKeyHash, composer, backgroundColumnKeyHash, backgroundColumnSetKeyHash);
            }
            A.s_2.m(0, backgroundColumnMaterializer, t0.a(composer), composer, 2058660585);
            s2_2.b(strings.backgroundModeTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Q_2.u(composer).b(), composer,
                    0, 0, 65534);
            String backgroundModeDescription = strings.backgroundModeDescription();
            m1.y backgroundModeDescriptionStyle = Q_2.u(composer).a();
            s2_2.b(backgroundModeDescription, null, Q_2.r(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, backgroundModeDescriptionStyle, composer, 0, 0,
                    65530);
            composer.w();
            composer.v();
            composer.w();
            composer.w();
            // The background state is unboxed inline rather than through a helper, and PrefToggle
            // with index 1 handles its changes.
            K1.a((Boolean) backgroundModeState.getValue(), new PrefToggle(context, backgroundModeState, 1), K_2.v(companion, "cam-settings-background-mode"), null,
                    false, null, null, composer, 384, 120);
            composer.w();
            composer.v();
            composer.w();
            composer.w();
            y3.t_2.d(androidx.compose.foundation.layout.c_2.d(companion, gapLarge), composer);
            K0.o_2 closeModifier = androidx.compose.foundation.layout.c_2.c(companion);
            G0.d_2 closeButtonContent = G0.i_2.b(composer, -460876698, new ButtonLabelContent(strings, 9));
            // The close button is drawn with Q_2.l, as the name button is, rather than Q_2.j like
            // the other action buttons.
            Q_2.l(this.onSheetClose, closeModifier, false, null, null, null, null, null, null, closeButtonContent, composer, 805306416, 508);
            // These last four calls close the outer column opened at the start of the body, so
            // every opening above has now been matched.
            composer.w();
            composer.v();
            composer.w();
            composer.w();
            return;
        }
        // This is reached only on the skip path decided at the top of content.
        composer.U();
    }
}
