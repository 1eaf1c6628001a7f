/*
 * Holds eleven three-argument lambda bodies in one Kotlin Lambda class; the $dispatch value chosen
 * at construction picks which body invoke runs, and $kind and $name carry the two values that body
 * captured. Several bodies build camera-viewer and settings UI: a pairing button label, a
 * recording toggle label, an archive segmented selector, an info card and a camera status row.
 * Others compute layout sizes, modifiers or typeface spans. Cases 5 to 8 return the value they
 * build; every other case, including the default for unlisted dispatch values, returns
 * Unit.INSTANCE.
 */
package app.bridge.settings;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.strings.BridgeModel;

import c1.E_2;
import c1.F_2;
import c1.H_2;
import c1.O_2;

import com.lanmevia.camera.viewer.CameraDto;

import g0.f0_2;
import g0.j0_2;

import h0.D_2;
import h0.a0_2;
import h0.b0_2;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;

import k0.U_2;
import k0.V_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import app.camera.data.Archive;

import outline.ComposeOutlines;

import q0.k0_2;

import s0.B_2;
import s0.C_2;

import app.pairing.LanPairState;

import w0.I_2;
import w0.K_2;
import w0.Q1_2;
import w0.b1_2;
import w0.g1;
import w0.n1_2;
import w0.s2_2;
import w0.t2_2;
import w0.u2_2;
import w0.w1_2;

import y0.I0_2;
import y0.J0_2;
import y0.N_2;
import y0.S_2;
import y0.d0_2;
import y0.t0;

/**
 * Each instance is bound to one body for its lifetime, because $dispatch and both captured values
 * are final and set only in the constructors.
 */
public final class CameraViewerLambda extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 9 pick a specific case, and any other value falls to the
     * default branch.
     */
    public final int $dispatch;
    /**
     * First captured value, whose type depends on the dispatch: for example the BridgeModel
     * strings in cases 0, 1 and 4, the archive-select callback in case 2, or the typeface resolver
     * in case 9.
     */
    public final Object $kind;
    /**
     * Second captured value, cast per dispatch: for example pairing state in case 0, settings in
     * case 2, the title text in case 3, or the target Spannable in case 9.
     */
    public final Object $name;

    /**
     * Builds the recording-toggle label body (dispatch 1), capturing the strings for both labels
     * and the state whose Boolean value chooses between them.
     */
    public CameraViewerLambda(BridgeModel strings, S_2 state) {
        super(3);
        this.$dispatch = 1;
        this.$kind = strings;
        this.$name = state;
    }

    /**
     * Builds the measure body (dispatch 5): the source goes into $kind, and $name is fixed to
     * f0.f_2.Z, which case 5 invokes as a Function1 predicate.
     */
    public CameraViewerLambda(f0_2 source) {
        super(3);
        this.$dispatch = 5;
        this.$name = f0.f_2.Z;
        this.$kind = source;
    }

    /**
     * General constructor. The caller must pass values whose types match what the chosen dispatch
     * case casts them to, otherwise invoke throws ClassCastException.
     */
    public CameraViewerLambda(Object name, int dispatch, Object kind) {
        super(3);
        this.$dispatch = dispatch;
        this.$name = name;
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Argument meaning differs by case: usually a scope, the composer and an int of changed
        // flags, but in case 5 a measure scope, a measurable and constraints, and in case 9 a span
        // style with start and end offsets.
        switch (this.$dispatch) {
            case 0: {
                V_2 rowScope = (V_2) obj;
                y0.o_2 composer = (y0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // When the changed flags masked by 81 equal 16 and composer.G() is true, only
                // composer.U() runs and no content is emitted for this pass.
                if ((changed & 81) == 16 && composer.G()) {
                    composer.U();
                } else if (((LanPairState) this.$name).busy) {
                    composer.Z(2137592087);
                    b1_2.a(androidx.compose.foundation.layout.c_2.d(K0.l_2.b, 20), 0L, 2, 0L, 0, composer, 390, 26);
                    composer.t(false);
                } else {
                    composer.Z(-346684083);
                    s2_2.b(((BridgeModel) this.$kind).pairLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                    composer.t(false);
                }
                break;
            }
            case 1: {
                V_2 rowScope = (V_2) obj;
                y0.o_2 composer = (y0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 81) == 16 && composer.G()) {
                    composer.U();
                } else {
                    I0_2 toggleState = (S_2) this.$name;
                    SimpleDateFormat dateFormat = CameraScreenKt.timeFormat;
                    // The unboxing cast throws if the state holds null, so the state must always
                    // hold a Boolean; true selects stopRecordingLabel and false selects
                    // startRecordingLabel.
                    boolean active = (Boolean) toggleState.getValue();
                    BridgeModel strings = (BridgeModel) this.$kind;
                    s2_2.b(active ? strings.stopRecordingLabel : strings.startRecordingLabel, null, 0L, 0L, null, r1.k_2.c0, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 196608, 0, 131038);
                }
                break;
            }
            case 2: {
                w1_2 segmentedRowScope = (w1_2) obj;
                y0.o_2 composer = (y0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(segmentedRowScope, "$this$SingleChoiceSegmentedButtonRow");
                // If the caller left the scope's flag bits empty, 4 or 2 is ORed in from
                // composer.g(segmentedRowScope), so that the skip test below and the changed & 14
                // passed to each segment reflect the scope.
                if ((changed & 14) == 0) {
                    changed |= composer.g(segmentedRowScope) ? 4 : 2;
                }
                if ((changed & 91) == 18 && composer.G()) {
                    composer.U();
                } else {
                    // Emits one segment per Archive entry in declaration order, giving each
                    // segment its zero-based position and the total count through g1.c.
                    kotlin.enums.EnumEntries entries = Archive.$ENTRIES;
                    Iterator iterator = entries.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The index only goes negative if the int counter wraps past
                        // Integer.MAX_VALUE, in which case CollectionsKt.throwIndexOverflow
                        // throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Archive archive = (Archive) next;
                        // Exactly the entry equal to the settings' current archive is marked
                        // selected; if none matches, no segment is selected.
                        boolean selected = ((CameraSettings) this.$name).archive == archive;
                        composer.Z(22842419);
                        Function1 onSelect = (Function1) this.$kind;
                        boolean argsChanged = composer.g(onSelect) | composer.g(archive);
                        Object remembered = composer.P();
                        // The click callback is rebuilt when the callback or the archive differs
                        // from the stored slot, or when the slot still holds the y0.l_2.a marker;
                        // otherwise the stored object is reused, so segment identity stays stable
                        // across passes.
                        if (argsChanged || remembered == y0.l_2.a) {
                            remembered = new D3.b_2(onSelect, 13, archive);
                            composer.l0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.t(false);
                        g1 segmentDefaults = g1.a;
                        n1_2.a(segmentedRowScope, selected, onClick, g1.c(index, entries.size(), composer), null, false, null, null, null, null,
                                G0.i_2.b(composer, -1236545545, new C1.k_2(4, archive)), composer, changed & 14, 6);
                        index = nextIndex;
                    }
                }
                break;
            }
            case 3: {
                k0.v_2 cardScope = (k0.v_2) obj;
                y0.o_2 composer = (y0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 81) == 16 && composer.G()) {
                    composer.U();
                } else {
                    // Lays out a column with padding 20. It shows $name as the title, using
                    // typography field g and font weight r1.k_2.c0, then a 6-unit gap, then $kind
                    // as the body text.
                    K0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(K0.l_2.b, 20);
                    composer.Z(-483455358);
                    F_2 measurePolicy = k0.u_2.a(k0.i_2.b, K0.b_2.h0, composer);
                    composer.Z(-1323940314);
                    int keyHash = composer.P;
                    d0_2 localMap = composer.p();
                    e1.k_2.M.getClass();
                    e1.i_2 nodeFactory = e1.j_2.b;
                    G0.d_2 content = c1.V_2.i(paddedModifier);
                    // Composition cannot continue unless composer.a is a y0.d_2; otherwise
                    // y0.p_2.F() is called and the null throw ends the method.
                    if (!(composer.a instanceof y0.d_2)) {
                        y0.p_2.F();
                        throw null;
                    }
                    composer.c0();
                    // composer.O chooses between creating the node through the factory and calling
                    // composer.o0(). The measure policy and local map are then set in either case.
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    y0.p_2.S(measurePolicy, e1.j_2.f, composer);
                    y0.p_2.S(localMap, e1.j_2.e, composer);
                    e1.h setKeyHash = e1.j_2.g;
                    // The key hash is written when composer.O is true or when the stored value
                    // differs from keyHash, so an unchanged hash is not rewritten.
                    if (composer.O || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeOutlines.materializeContent(0, content, new t0(composer), composer, 2058660585);
                    J0_2 typographyLocal = u2_2.a;
                    m1.y titleStyle = ((t2_2) composer.m(typographyLocal)).g;
                    r1.k_2 fontWeight = r1.k_2.c0;
                    s2_2.b((String) this.$name, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 196608, 0, 65502);
                    y3.t_2.d(androidx.compose.foundation.layout.c_2.d(K0.l_2.b, 6), composer);
                    m1.y bodyStyle = ((t2_2) composer.m(typographyLocal)).k;
                    // The body text uses colour field q of the K_2.a scheme with alpha 0.7 applied
                    // through Q0.q_2.b.
                    long bodyColor = Q0.q_2.b(0.7F, ((I_2) composer.m(K_2.a)).q);
                    s2_2.b((String) this.$kind, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            bodyStyle, composer, 0, 0, 65530);
                    ComposeOutlines.endGroups(composer, false, true, false, false);
                }
                break;
            }
            case 4: {
                k0.v_2 cardScope = (k0.v_2) obj;
                y0.o_2 composer = (y0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 81) == 16 && composer.G()) {
                    composer.U();
                } else {
                    // Builds a row with padding 16: a 12-unit status dot, a 12-unit gap, then a
                    // column given weight 1.0 that fills the remaining width.
                    K0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a,
                            16);
                    K0.f_2 alignment = K0.b_2.f0;
                    composer.Z(693286680);
                    F_2 rowPolicy = U_2.a(k0.i_2.a, alignment, composer);
                    composer.Z(-1323940314);
                    int rowKeyHash = composer.P;
                    d0_2 rowLocalMap = composer.p();
                    e1.k_2.M.getClass();
                    e1.i_2 nodeFactory = e1.j_2.b;
                    G0.d_2 rowContent = c1.V_2.i(paddedModifier);
                    // The check result is stored once and reused for the nested column, because
                    // both layouts run against the same composer.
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
                    e1.h setMeasurePolicy = e1.j_2.f;
                    y0.p_2.S(rowPolicy, setMeasurePolicy, composer);
                    e1.h setLocalMap = e1.j_2.e;
                    y0.p_2.S(rowLocalMap, setLocalMap, composer);
                    e1.h setKeyHash = e1.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                        ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeOutlines.materializeContent(0, rowContent, new t0(composer), composer, 2058660585);
                    float dotSize = 12;
                    K0.o_2 dotModifier = androidx.compose.foundation.layout.c_2.h(K0.l_2.b, dotSize);
                    CameraDto cameraDto = (CameraDto) this.$name;
                    // Status dot: green when online, grey otherwise
                    k0.o_2.a(androidx.compose.foundation.a_2.a(dotModifier, Q0.A_2.b(cameraDto.online ? 4279286145L : 4285231744L),
                            p0.e_2.a), composer, 0);
                    y3.t_2.d(androidx.compose.foundation.layout.c_2.k(K0.l_2.b, dotSize), composer);
                    if (!(1.0F > 0.0)) {
                        String message = "invalid weight 1.0; must be greater than zero".toString();
                        throw new IllegalArgumentException(message);
                    }
                    // coerceAtMost leaves the weight at 1.0, since it is already below
                    // Float.MAX_VALUE.
                    float weight = RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE);
                    LayoutWeightElement element = new LayoutWeightElement(weight, true);
                    composer.Z(-483455358);
                    F_2 columnPolicy = k0.u_2.a(k0.i_2.b, K0.b_2.h0, composer);
                    composer.Z(-1323940314);
                    int columnKeyHash = composer.P;
                    d0_2 columnLocalMap = composer.p();
                    // The nested column reuses the node factory and the setters fetched for the
                    // row, and applies the same applier check and key-hash rule.
                    G0.d_2 columnContent = c1.V_2.i(element);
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
                    y0.p_2.S(columnPolicy, setMeasurePolicy, composer);
                    y0.p_2.S(columnLocalMap, setLocalMap, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.P(), columnKeyHash)) {
                        ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeOutlines.materializeContent(0, columnContent, new t0(composer), composer, 2058660585);
                    String cameraName = cameraDto.name;
                    boolean nameBlank = StringsKt.isBlank(cameraName);
                    String cameraId = cameraDto.cameraId;
                    // A name that is empty or only whitespace falls back to the camera id; for
                    // example, name "  " with id "cam7" shows "cam7".
                    String title = nameBlank ? cameraId : cameraName;
                    J0_2 typographyLocal = u2_2.a;
                    m1.y titleStyle = ((t2_2) composer.m(typographyLocal)).h_2;
                    s2_2.b(title, null, 0L, 0L, null, r1.k_2.b0, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 196608, 0, 65502);
                    boolean online = cameraDto.online;
                    BridgeModel strings = (BridgeModel) this.$kind;
                    String status;
                    if (online) {
                        status = strings.online;
                    } else {
                        // Offline: append how long ago the camera was last seen
                        String offline = strings.offline;
                        // lastSeenMs is treated as elapsed milliseconds, and negative values are
                        // clamped to 0, which makes them read as justNow.
                        long age = RangesKt.coerceAtLeast(cameraDto.lastSeenMs, 0L);
                        String lastSeen;
                        // Thresholds are 5 s, 1 min and 1 h, and integer division truncates. For
                        // example, 4000 gives justNow, 45000 gives secondsAgo with 45, 600000
                        // gives minutesAgo with 10, and 7200000 gives hoursAgo with 2.
                        if (age < 5000L) {
                            lastSeen = strings.justNow;
                        } else if (age < 60000L) {
                            // String.format fills the one placeholder in the localized pattern
                            // from BridgeModel with the truncated count; the copyOf call just
                            // copies the single-element argument array.
                            Object[] args = Arrays.copyOf(new Object[]{Long.valueOf(age / 1000)}, 1);
                            lastSeen = String.format(strings.secondsAgo, args);
                        } else if (age < 3600000L) {
                            Object[] args = Arrays.copyOf(new Object[]{Long.valueOf(age / 60000)}, 1);
                            lastSeen = String.format(strings.minutesAgo, args);
                        } else {
                            Object[] args = Arrays.copyOf(new Object[]{Long.valueOf(age / 3600000)}, 1);
                            lastSeen = String.format(strings.hoursAgo, args);
                        }
                        // The status joins the offline label and the age with a middle dot, for
                        // example offline text, " · ", then the seconds-ago text.
                        status = offline + " \u00b7 " + lastSeen;
                    }
                    m1.y statusStyle = ((t2_2) composer.m(typographyLocal)).l;
                    J0_2 colorSchemeLocal = K_2.a;
                    // The status text uses typography field l and colour q at 0.7 alpha, matching
                    // the body text of case 3.
                    s2_2.b(status, null, Q0.q_2.b(0.7F, ((I_2) composer.m(colorSchemeLocal)).q), 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                    Intrinsics.checkNotNullParameter(strings, "s");
                    String errorCode = cameraDto.video;
                    String blockedMessage;
                    // Only the two exact codes in cameraDto.video produce a message; any other
                    // value, including null, leaves blockedMessage null and shows nothing extra.
                    if (Intrinsics.areEqual(errorCode, "camera_update_required")) {
                        blockedMessage = strings.cameraUpdateRequired;
                    } else if (Intrinsics.areEqual(errorCode, "camera_pair_tls_required")) {
                        blockedMessage = strings.cameraPairTlsRequired;
                    } else {
                        blockedMessage = null;
                    }
                    // The group key opens whether or not a message exists, so the composition
                    // structure stays the same when the message appears or disappears.
                    composer.Z(-467174196);
                    if (blockedMessage != null) {
                        m1.y messageStyle = ((t2_2) composer.m(typographyLocal)).l;
                        long messageColor = ((I_2) composer.m(colorSchemeLocal)).w;
                        // The message gets a modifier through f1.K_2.v with a string built from
                        // the camera id; for example, id cam1 gives
                        // viewer-camera-cam1-video-blocked. The text uses colour field w of the
                        // scheme.
                        s2_2.b(blockedMessage, f1.K_2.v(K0.l_2.b, "viewer-camera-" + cameraId + "-video-blocked"), messageColor, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65528);
                    }
                    ComposeOutlines.endGroups(composer, false, false, true, false);
                    ComposeOutlines.endGroups(composer, false, false, true, false);
                    composer.t(false);
                }
                break;
            }
            case 5: {
                H_2 measureScope = (H_2) obj;
                O_2 placeable = ((E_2) obj2).b(((y1.a_2) obj3).a);
                long size;
                // When measureScope.z() is true, the captured predicate is applied to the current
                // value of the source's c. A false result reports size 0, and a true result
                // reports the placeable's X by Y. When z() is false, X by Y is always used.
                if (measureScope.z()) {
                    Object value = ((f0_2) this.$kind).c.getValue();
                    if (!(Boolean) ((Function1) this.$name).invoke(value)) {
                        size = 0L;
                    } else {
                        size = a.a_2.b(placeable.X, placeable.Y);
                    }
                } else {
                    size = a.a_2.b(placeable.X, placeable.Y);
                }
                // The packed size is split into width from the upper 32 bits and height from the
                // lower 32; for example, (100L << 32) | 50 gives width 100 and height 50, and 0
                // gives 0 by 0.
                int width = (int) (size >> 32);
                int height = (int) (0xffffffffL & size);
                C1.m_2 placement = new C1.m_2(placeable, 3);
                // The layout reports no alignment lines (an empty map), and C1.m_2 with the
                // placeable and 3 handles placement.
                return measureScope.a0(width, height, MapsKt.emptyMap(), placement);
            }
            case 6: {
                K0.o_2 modifier = (K0.o_2) obj;
                y0.o_2 composer = (y0.o_2) obj2;
                ((Number) obj3).intValue();
                composer.Z(-353972293);
                a0_2 indication = (a0_2) this.$name;
                // A null $name falls back to D_2.c, and the chosen value is resolved against the
                // captured j0.l_2 in $kind.
                b0_2 instance = (indication == null ? D_2.c : indication).a((j0.l_2) this.$kind, composer);
                composer.Z(1157296644);
                boolean instanceChanged = composer.g(instance);
                Object remembered = composer.P();
                // The h0.d0_2 wrapper is rebuilt only when the resolved instance changes or the
                // slot is still empty. Two t(false) calls close the two group keys opened above.
                if (instanceChanged || remembered == y0.l_2.a) {
                    remembered = new h0.d0_2(instance);
                    composer.l0(remembered);
                }
                composer.t(false);
                h0.d0_2 result = (h0.d0_2) remembered;
                composer.t(false);
                return result;
            }
            case 7: {
                K0.o_2 modifier = (K0.o_2) obj;
                y0.o_2 composer = (y0.o_2) obj2;
                ((Number) obj3).intValue();
                composer.Z(-102778667);
                composer.Z(773894976);
                composer.Z(-492369756);
                // The y0.w_2 holder is created only the first time the slot is empty, so later
                // passes reuse the same scope taken from y0.p_2.y.
                Object rememberedScope = composer.P();
                if (rememberedScope == y0.l_2.a) {
                    I4.e_2 scope = y0.p_2.y(composer);
                    y0.w_2 scopeHolder = new y0.w_2(scope);
                    composer.l0(scopeHolder);
                    rememberedScope = scopeHolder;
                }
                composer.t(false);
                D4.z_2 coroutineScope = ((y0.w_2) rememberedScope).X;
                composer.t(false);
                composer.Z(-492369756);
                Object rememberedState = composer.P();
                if (rememberedState == y0.l_2.a) {
                    // The state starts holding null and is kept across passes; the effect below
                    // and k0_2 both receive it.
                    rememberedState = y0.p_2.K(null, N_2.b0);
                    composer.l0(rememberedState);
                }
                composer.t(false);
                S_2 interactionState = (S_2) rememberedState;
                // Wraps the latest $name callback in state on each pass, so k0_2 sees the newest
                // callback without the modifier being rebuilt.
                S_2 currentCallback = y0.p_2.O((Function1) this.$name, composer);
                composer.Z(-585649902);
                boolean stateChanged = composer.g(interactionState);
                j0.l_2 interactionSource = (j0.l_2) this.$kind;
                boolean argsChanged = stateChanged | composer.g(interactionSource);
                Object rememberedEffect = composer.P();
                // The B1.c_2 effect is rebuilt when the state or the interaction source changes.
                // It is then registered through y0.p_2.c keyed on the interaction source.
                if (argsChanged || rememberedEffect == y0.l_2.a) {
                    rememberedEffect = new B1.c_2(interactionState, 23, interactionSource);
                    composer.l0(rememberedEffect);
                }
                Function1 effect = (Function1) rememberedEffect;
                composer.t(false);
                y0.p_2.c(interactionSource, effect, composer);
                I4.e_2 scope = (I4.e_2) coroutineScope;
                j0.l_2 source = (j0.l_2) this.$kind;
                // The returned modifier starts from K0.l_2.b and ignores the incoming modifier
                // argument. It is built from the source and a k0_2 that captures the scope, the
                // state, the source and the current callback.
                K0.o_2 result = Z0.A_2.a(K0.l_2.b, source, new k0_2(scope, interactionState, source, currentCallback, null));
                composer.t(false);
                return result;
            }
            case 8: {
                K0.o_2 modifier = (K0.o_2) obj;
                y0.o_2 composer = (y0.o_2) obj2;
                ((Number) obj3).intValue();
                composer.Z(759876635);
                composer.Z(-1589795249);
                composer.Z(-492369756);
                Object rememberedTarget = composer.P();
                if (rememberedTarget == y0.l_2.a) {
                    // The target state is created once from the $name function through y0.p_2.B
                    // and reused on later passes.
                    rememberedTarget = y0.p_2.B((Function0) this.$name);
                    composer.l0(rememberedTarget);
                }
                composer.t(false);
                I0_2 targetState = (I0_2) rememberedTarget;
                composer.Z(-492369756);
                Object rememberedAnimatable = composer.P();
                if (rememberedAnimatable == y0.l_2.a) {
                    // The animatable starts at the target's current value, with threshold C_2.c
                    // and converter C_2.b, and is created only once.
                    long initial = ((P0.c_2) targetState.getValue()).a;
                    P0.c_2 initialValue = new P0.c_2(initial);
                    long threshold = C_2.c;
                    P0.c_2 thresholdValue = new P0.c_2(threshold);
                    j0_2 converter = C_2.b;
                    rememberedAnimatable = new g0.d_2(initialValue, converter, thresholdValue, 8);
                    composer.l0(rememberedAnimatable);
                }
                composer.t(false);
                g0.d_2 animatable = (g0.d_2) rememberedAnimatable;
                // Keyed on Unit.INSTANCE, so the key never changes between passes; B_2 receives
                // the target state and the animatable.
                y0.p_2.e(Unit.INSTANCE, new B_2(targetState, animatable, null), composer);
                g0.l_2 animationState = animatable.c;
                composer.t(false);
                composer.Z(1714568984);
                boolean animationChanged = composer.g(animationState);
                Object rememberedProvider = composer.P();
                // The value provider wraps the animatable's state field c and is rebuilt only when
                // that field object changes.
                if (animationChanged || rememberedProvider == y0.l_2.a) {
                    rememberedProvider = new l0.l_2(animationState, 3);
                    composer.l0(rememberedProvider);
                }
                Function0 valueProvider = (Function0) rememberedProvider;
                composer.t(false);
                // The returned modifier comes entirely from the $kind function given the provider,
                // and the incoming modifier argument is ignored.
                K0.o_2 result = (K0.o_2) ((Function1) this.$kind).invoke(valueProvider);
                composer.t(false);
                return result;
            }
            case 9: {
                m1.t_2 spanStyle = (m1.t_2) obj;
                int start = ((Number) obj2).intValue();
                int end = ((Number) obj3).intValue();
                r1.p_2 fontFamily = spanStyle.f;
                r1.k_2 fontWeight = spanStyle.c;
                // Missing span attributes get defaults before the resolver call: a null weight
                // becomes r1.k_2.Z, a null style becomes value 0, and a null synthesis becomes
                // value 1. The family is passed even when null.
                r1.k_2 weight = fontWeight == null ? r1.k_2.Z : fontWeight;
                r1.i_2 fontStyle = spanStyle.d;
                int styleValue = fontStyle != null ? fontStyle.a : 0;
                r1.i_2 style = new r1.i_2(styleValue);
                r1.j_2 fontSynthesis = spanStyle.e;
                int synthesisValue = fontSynthesis != null ? fontSynthesis.a : 1;
                r1.j_2 synthesis = new r1.j_2(synthesisValue);
                // The Function4 in $kind returns the Typeface, which is cast directly, so a
                // non-Typeface result throws ClassCastException.
                Typeface typeface = (Typeface) ((Function4) this.$kind).invoke(fontFamily, weight, style, synthesis);
                p1.b_2 typefaceSpan = new p1.b_2(1, typeface);
                ((Spannable) this.$name).setSpan(typefaceSpan, start, end, 33);
                break;
            }
            default: {
                k0.v_2 cardScope = (k0.v_2) obj;
                y0.o_2 composer = (y0.o_2) obj2;
                // Uses mask 17, unlike the 81 used by the button and card cases, then checks
                // composer.G() before skipping.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.G()) {
                    composer.U();
                } else {
                    Function2 content = (Function2) this.$kind;
                    // Forwards the captured content and $name to Q1_2.d with 0 as its first
                    // argument.
                    Q1_2.d(0, (G0.d_2) this.$name, content, composer);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
