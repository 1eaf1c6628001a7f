/*
 * Builds the camera detail views. CameraDetailScreen keeps a tab index plus a token and
 * fingerprint taken once from the bridge state, and passes them to its body. CameraContent shows a
 * recorded segment's player above either a no-recordings message or the status list,
 * LiveCameraPlayer shows the live stream, and SegmentItem draws one clickable segment row. Both
 * player URLs start from PinnedTls.buildBaseUrl over the bridge port, host and fingerprint, then
 * add a path under /camera/<cameraId>/. When bridgeInfoState holds null, neither player is shown.
 * Each function ends by giving the object from composer.x(), if non-null, a new object holding its
 * own arguments.
 */
package app.camera2;

import G4.U_2;

import app.bridge.settings.CameraViewModel;

import app.camera.data.BridgeConfig;

import app.dispatch2.CameraContentUpdate;
import app.dispatch2.SegmentClickHandler;
import app.dispatch2.TaggedActionFunction;

import app.pairing.PinnedTls;

import app.player.SegmentPlayerKt;

import app.strings.BridgeModel;

import Q0.A_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import c1.F_2;
import c1.V_2;

import com.lanmevia.camera.data.SegmentDto;
import com.lanmevia.camera.viewer.CameraDto;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import k0.u_2;

import w0.B1_2;
import w0.I_2;
import w0.K_2;
import w0.s2_2;
import w0.t2_2;
import w0.u2_2;

import y0.I0_2;
import y0.J0_2;
import y0.N_2;
import y0.S_2;
import y0.d0_2;
import y0.h0_2;
import y0.t0;

public abstract class CameraScreensKt {

    /**
     * Shared by every SegmentItem row. The pattern has no year and uses a 24-hour clock with
     * seconds, and the locale is read only once, when the class is initialised.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, HH:mm:ss", Locale.getDefault());

    /**
     * camera is not used here except to be passed into the body object, together with the three
     * remembered values built below.
     */
    public static final void CameraDetailScreen(
        final CameraViewModel viewModel,
        final BridgeModel strings,
        final CameraDto camera,
        final s4.a_2 onBack,
        y0.o_2 composer,
        int i) {

        t4.h.e(strings, "s");
        t4.h.e(onBack, "onBack");

        composer.a0(-1132460931);

        // Selected-tab state is remembered across recompositions, starting at 0 (Live), and handed
        // to the screen body.
        composer.Z(-435227438);
        Object nextSlot = composer.P();
        N_2 emptySentinel = y0.l_2.a;
        if (nextSlot == emptySentinel) {
            nextSlot = y0.p_2.K(0, N_2.b0);
            composer.l0(nextSlot);
        }
        S_2 selectedTab = (S_2) nextSlot;

        composer.t(false);

        // Token and fingerprint are captured once, when first composed
        composer.Z(-435225108);
        Object nextSlot2 = composer.P();
        String fingerprintValue = null;
        U_2 stateFlow = viewModel.bridgeInfoState;
        // Runs only on the pass where the slot still holds y0.l_2.a. A null config or a null token
        // is stored as the empty string, so token reads as "" rather than null.
        if (nextSlot2 == emptySentinel) {
            BridgeConfig bridgeConfig = (BridgeConfig) stateFlow.getValue();
            if (bridgeConfig != null) {
                nextSlot2 = bridgeConfig.token;
            } else {
                nextSlot2 = null;
            }
            if (nextSlot2 == null) {
                nextSlot2 = "";
            }
            composer.l0(nextSlot2);
        }
        String token = (String) nextSlot2;

        composer.t(false);

        composer.Z(-435223593);
        Object nextSlot3 = composer.P();
        // Unlike the token, a missing config or a null fingerprint is stored and passed on as null
        // rather than as an empty string.
        if (nextSlot3 == emptySentinel) {
            BridgeConfig bridgeConfig2 = (BridgeConfig) stateFlow.getValue();
            if (bridgeConfig2 != null) {
                fingerprintValue = bridgeConfig2.fingerprint;
            }
            composer.l0(fingerprintValue);
            nextSlot3 = fingerprintValue;
        }
        String fingerprint = (String) nextSlot3;

        composer.t(false);

        B1_2.a(androidx.compose.foundation.layout.c_2.b, null, ((I_2) composer.m(K_2.a)).n, 0L, 0.0F, 0.0F, null,
            G0.i_2.b(composer, 1670586712, new CameraDetailScreen(viewModel, camera, token, fingerprint, strings, onBack, selectedTab)),
            composer, 12582918, 122);

        h0_2 recomposeScopeX = composer.x();
        if (recomposeScopeX != null) {
            // G0.b_2 receives this call's four arguments and i, with 1 as the last value;
            // LiveCameraPlayer builds the same class with 2 instead.
            recomposeScopeX.d = new G0.b_2(viewModel, strings, camera, onBack, i, 1);
        }
    }

    /**
     * Column with the selected segment's player on top and, below it, either the status list or a
     * centred "No recordings yet." when there are no statuses.
     */
    public static final void CameraContent(
            final CameraViewModel viewModel,
            final BridgeModel strings,
            final CameraDto camera,
            final String token,
            final String fingerprint,
            y0.o_2 composer, int i) {
        composer.a0(-1332251720);
        // The List value of this state is read on each pass and decides below whether the
        // no-recordings message or the status list is shown.
        I0_2 statusesState = v4.a_2.i(viewModel.recordings, composer);
        composer.Z(1179688627);
        Object delegate = composer.P();
        N_2 emptySentinel = y0.l_2.a;
        // The selected segment starts as null, so the first composition draws no segment player.
        // This same state object is the one handed to TaggedActionFunction for the status list.
        if (delegate == emptySentinel) {
            delegate = y0.p_2.K(null, N_2.b0);
            composer.l0(delegate);
        }
        I0_2 selectedSegment = (S_2) delegate;
        composer.t(false);
        // A new CameraLoadLauncher for this view model and camera is created on every pass and
        // given to y0.p_2.e together with cameraId.
        CameraLoadLauncher startCamera = new CameraLoadLauncher(viewModel, camera, null);
        String cameraId = camera.cameraId;
        y0.p_2.e(cameraId, startCamera, composer);
        FillElement fillElement = androidx.compose.foundation.layout.c_2.b;

        composer.Z(-483455358);
        F_2 sharedMeasure1 = u_2.a(k0.i_2.b, K0.b_2.h0, composer);
        composer.Z(-1323940314);
        int columnKeyHash = composer.P;
        d0_2 columnLocals = composer.p();
        e1.k_2.M.getClass();
        e1.i_2 creator = e1.j_2.b;
        G0.d_2 columnContent = V_2.i(fillElement);
        // Computed once and reused for the segment box and the message box nested inside this
        // column.
        boolean hasApplier = composer.a instanceof y0.d_2;
        // If y0.p_2.F() returns, throw null raises a NullPointerException, so no layout code past
        // this point runs unless the y0.d_2 test passed.
        if (!hasApplier) {
            y0.p_2.F();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(creator);
        } else {
            composer.o0();
        }
        e1.h setMeasurePolicy = e1.j_2.f;
        y0.p_2.S(sharedMeasure1, setMeasurePolicy, composer);
        e1.h setCompositionLocals = e1.j_2.e;
        y0.p_2.S(columnLocals, setCompositionLocals, composer);
        e1.h setKeyHash = e1.j_2.g;
        // The key hash is written through setKeyHash when composer.O is set or when the next slot
        // differs from columnKeyHash. The box and message layouts below repeat this step with
        // their own hashes.
        if (composer.O || !t4.h.a(composer.P(), columnKeyHash)) {
            A.s_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        A.s_2.m(0, columnContent, new t0(composer), composer, 2058660585);

        SegmentDto segment = (SegmentDto) selectedSegment.getValue();
        composer.Z(-52543589);
        // With no segment selected there is no URL and no player box at all, not an empty box.
        if (segment != null) {
            t4.h.e(cameraId, "cameraId");
            String segmentFile = segment.file;
            t4.h.e(segmentFile, "file");
            BridgeConfig bridgeConfig = (BridgeConfig) viewModel.bridgeInfoState.getValue();
            String fullUrl;
            if (bridgeConfig != null) {
                String host = bridgeConfig.host;
                // With base B from buildBaseUrl, cameraId cam1 and file s1.mp4, the URL is B +
                // /camera/cam1/segment/s1.mp4; both values are appended as given.
                fullUrl = PinnedTls.buildBaseUrl(bridgeConfig.port, host, bridgeConfig.fingerprint) + "/camera/" + cameraId + "/segment/" + segmentFile;
            } else {
                fullUrl = null;
            }
            if (fullUrl != null) {
                // The segment box passes 1.7777778 on the full-width fill element, while the live
                // player's box passes 1.3333334.
                K0.o_2 modifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.c_2.a,
                        1.7777778F), Q0.q_2.b, A_2.a);
                composer.Z(733328855);
                F_2 sharedMeasure2 = k0.o_2.c(K0.b_2.X, false, composer);
                composer.Z(-1323940314);
                int boxKeyHash = composer.P;
                d0_2 boxLocals = composer.p();
                G0.d_2 boxContent = V_2.i(modifier);
                if (!hasApplier) {
                    y0.p_2.F();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.o(creator);
                } else {
                    composer.o0();
                }
                y0.p_2.S(sharedMeasure2, setMeasurePolicy, composer);
                y0.p_2.S(boxLocals, setCompositionLocals, composer);
                if (composer.O || !t4.h.a(composer.P(), boxKeyHash)) {
                    A.s_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                A.s_2.m(0, boxContent, new t0(composer), composer, 2058660585);
                // The flag word is re-packed for SegmentPlayer. Bits 0x1c00 of i move to 0x70 (i
                // >> 6) and bits 0xe000 move to 0x1c00 (i >> 3), matching where token and
                // fingerprint sit in each signature, and 0x180 is added. For example, i = 0x2400
                // gives 0x10 | 0x180 | 0x400 = 0x590.
                SegmentPlayerKt.SegmentPlayer(fullUrl, token, fillElement, fingerprint, composer, i >> 6 & 0x70 | 0x180 | i >> 3 & 0x1c00);
                A.s_2.o(composer, false, true, false, false);
            }
        }
        composer.t(false);

        // An empty list shows only the message box; neither the status list nor its
        // TaggedActionFunction is created on that pass.
        if (((List) statusesState.getValue()).isEmpty()) {
            composer.Z(-1628444537);

            K0.o_2 emptyMessageModifier = androidx.compose.foundation.layout.a_2.h(fillElement, 32);
            K0.g_2 emptyMessageAlignment = K0.b_2.b0;

            composer.Z(733328855);
            F_2 sharedMeasure3 = k0.o_2.c(emptyMessageAlignment, false, composer);
            composer.Z(-1323940314);
            int messageKeyHash = composer.P;
            d0_2 messageLocals = composer.p();
            G0.d_2 messageContent = V_2.i(emptyMessageModifier);
            if (!hasApplier) {
                y0.p_2.F();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(creator);
            } else {
                composer.o0();
            }
            y0.p_2.S(sharedMeasure3, setMeasurePolicy, composer);
            y0.p_2.S(messageLocals, setCompositionLocals, composer);
            if (composer.O || !t4.h.a(composer.P(), messageKeyHash)) {
                A.s_2.n(messageKeyHash, composer, messageKeyHash, setKeyHash);
            }
            A.s_2.m(0, messageContent, new t0(composer), composer, 2058660585);

            // The message text is strings.noRecordings, colored from theme field q through
            // Q0.q_2.b with 0.7F and styled with typography field j.
            String noRecordingsText = strings.noRecordings;
            m1.y textStyle = ((t2_2) composer.m(u2_2.a)).j;
            s2_2.b(noRecordingsText, null, Q0.q_2.b(0.7F, ((I_2) composer.m(K_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, textStyle, composer, 0, 0, 65530);
            A.s_2.o(composer, false, true, false, false);
            composer.t(false);
        } else {
            composer.Z(-1628100406);
            K0.o_2 statusBarModifier = androidx.compose.foundation.layout.a_2.j(fillElement, 16, 0.0F, 2);

            composer.Z(-52516991);
            // TaggedActionFunction, built with tag 5 and both states, is cached in the next slot.
            // It is rebuilt only when composer.g(statusesState) is true or the slot still holds
            // y0.l_2.a.
            boolean stale = composer.g(statusesState);
            Object existingStatus = composer.P();
            if (stale || existingStatus == emptySentinel) {
                existingStatus = new TaggedActionFunction(statusesState, 5, selectedSegment);
                composer.l0(existingStatus);
            }
            s4.c_2 statusBarInput = (s4.c_2) existingStatus;
            composer.t(false);

            a.a_2.c(statusBarModifier, null, null, false, null, null, null, false, statusBarInput, composer, 6, 254);
            composer.t(false);
        }
        // These four calls end the outer column. The nested boxes above end with A.s_2.o(composer,
        // false, true, false, false), whose flags follow the same false, true, false, false
        // pattern.
        composer.t(false);
        composer.t(true);
        composer.t(false);
        composer.t(false);

        h0_2 recomposeScopeX = composer.x();
        if (recomposeScopeX != null) {
            // CameraContentUpdate captures all six arguments, with i passed through unchanged.
            recomposeScopeX.d = new CameraContentUpdate(viewModel, strings, camera, token, fingerprint, i);
        }
    }

    /**
     * Unlike CameraContent, the box here is emitted even when bridgeInfoState holds null. Only the
     * SegmentPlayer inside it is left out, so an empty box remains.
     */
    public static final void LiveCameraPlayer(
            CameraViewModel viewModel, CameraDto camera, String token, String fingerprint, y0.o_2 composer, int i) {
        composer.a0(-1204406540);
        String cameraId = camera.cameraId;
        t4.h.e(cameraId, "cameraId");
        BridgeConfig bridgeConfig = (BridgeConfig) viewModel.bridgeInfoState.getValue();
        String fullUrl;
        if (bridgeConfig != null) {
            String host = bridgeConfig.host;
            // With base B and cameraId cam1, this gives B + /camera/cam1/live.
            fullUrl = PinnedTls.buildBaseUrl(bridgeConfig.port, host, bridgeConfig.fingerprint) + "/camera/" + cameraId + "/live";
        } else {
            fullUrl = null;
        }
        K0.o_2 aspectRatio = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.c_2.a,
                1.3333334F), Q0.q_2.b, A_2.a);
        composer.Z(733328855);
        F_2 sharedMeasure = k0.o_2.c(K0.b_2.X, false, composer);
        composer.Z(-1323940314);
        int keyHash = composer.P;
        d0_2 locals = composer.p();
        e1.k_2.M.getClass();
        e1.i_2 creator = e1.j_2.b;
        G0.d_2 content = V_2.i(aspectRatio);
        if (!(composer.a instanceof y0.d_2)) {
            y0.p_2.F();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(creator);
        } else {
            composer.o0();
        }
        y0.p_2.S(sharedMeasure, e1.j_2.f, composer);
        y0.p_2.S(locals, e1.j_2.e, composer);
        e1.h setKeyHash = e1.j_2.g;
        if (composer.O || !t4.h.a(composer.P(), keyHash)) {
            A.s_2.n(keyHash, composer, keyHash, setKeyHash);
        }
        A.s_2.m(0, content, new t0(composer), composer, 2058660585);
        composer.Z(-2064149786);
        if (fullUrl != null) {
            // Here bits 0x380 of i move to 0x70 (i >> 3) and bits 0x1c00 stay in place, with 0x180
            // added. For example, i = 0x480 gives 0x10 | 0x180 | 0x400 = 0x590, the same word
            // CameraContent sends for its matching bits.
            SegmentPlayerKt.SegmentPlayer(fullUrl, token, androidx.compose.foundation.layout.c_2.b, fingerprint, composer, i >> 3 & 0x70 | 0x180 | i & 0x1c00);
        }
        A.s_2.o(composer, false, false, true, false);
        composer.t(false);
        h0_2 recomposeScopeX = composer.x();
        if (recomposeScopeX != null) {
            recomposeScopeX.d = new G0.b_2(viewModel, camera, token, fingerprint, i, 2);
        }
    }

    /**
     * Draws one row: a clickable full-width card holding a weighted column with the start time
     * above a duration and size line.
     */
    public static final void SegmentItem(
            final SegmentDto segment, final boolean isSelected, final s4.a_2 onClick, y0.o_2 composer, int i) {
        composer.a0(2008281069);
        int dirtyFlags;
        // Each parameter owns a 3-bit group: segment 0xe (4 or 2), isSelected 0x70 (32 or 16) and
        // onClick 0x380 (256 or 128). A group already non-zero in i is kept without a composer
        // check.
        if ((i & 0xe) == 0) {
            dirtyFlags = (composer.g(segment) ? 4 : 2) | i;
        } else {
            dirtyFlags = i;
        }
        if ((i & 0x70) == 0) {
            dirtyFlags |= composer.h(isSelected) ? 32 : 16;
        }
        if ((i & 0x380) == 0) {
            dirtyFlags |= composer.i(onClick) ? 256 : 128;
        }
        // The masked flags equal 146 only when all three groups hold their lower value (2, 16,
        // 128). For example, a true isSelected check gives 2 | 32 | 128 = 162, which masks to 130,
        // so the row is built again.
        if ((dirtyFlags & 0x2db) == 146 && composer.G()) {
            composer.U();
        } else {
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            composer.Z(-897942778);
            // This is 1 only when the onClick group is exactly 256. For example, dirtyFlags 274 (2
            // | 16 | 256) & 0x380 = 256, so a new SegmentClickHandler replaces the cached one.
            int onClickChanged = (dirtyFlags & 0x380) == 256 ? 1 : 0;
            Object nextSlot = composer.P();
            if (onClickChanged != 0 || nextSlot == y0.l_2.a) {
                nextSlot = new SegmentClickHandler(onClick, 2);
                composer.l0(nextSlot);
            }
            s4.a_2 clickHandler = (s4.a_2) nextSlot;
            composer.t(false);

            K0.o_2 clickModifier = androidx.compose.foundation.a_2.d(fillWidth, clickHandler);

            composer.Z(-897941505);
            // Selected rows take theme field p as background and other rows use Q0.q_2.f. The
            // value is read on each pass rather than cached.
            long cardColor = isSelected ? ((I_2) composer.m(K_2.a)).p : Q0.q_2.f;
            composer.t(false);
            K0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(clickModifier, cardColor, A_2.a), 8,
                    12);
            K0.f_2 startAlignment = K0.b_2.f0;

            composer.Z(693286680);
            F_2 sharedMeasure1 = k0.U_2.a(k0.i_2.a, startAlignment, composer);
            composer.Z(-1323940314);
            int rowKeyHash = composer.P;
            d0_2 rowLocals = composer.p();
            e1.k_2.M.getClass();
            e1.i_2 creator = e1.j_2.b;
            G0.d_2 rowContent = V_2.i(cardModifier);
            boolean hasApplier = composer.a instanceof y0.d_2;
            if (!hasApplier) {
                y0.p_2.F();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(creator);
            } else {
                composer.o0();
            }
            e1.h setMeasurePolicy = e1.j_2.f;
            y0.p_2.S(sharedMeasure1, setMeasurePolicy, composer);
            e1.h setCompositionLocals = e1.j_2.e;
            y0.p_2.S(rowLocals, setCompositionLocals, composer);
            e1.h setKeyHash = e1.j_2.g;
            if (composer.O || !t4.h.a(composer.P(), rowKeyHash)) {
                A.s_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            A.s_2.m(0, rowContent, new t0(composer), composer, 2058660585);

            // The weight is the constant 1.0, so this check passes and
            // coerceAtMost(Float.MAX_VALUE) leaves it at 1.0; true is LayoutWeightElement's fill
            // flag.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement textSection = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            composer.Z(-483455358);
            F_2 sharedMeasure2 = u_2.a(k0.i_2.b, K0.b_2.h0, composer);
            composer.Z(-1323940314);
            int columnKeyHash = composer.P;
            d0_2 columnLocals = composer.p();
            G0.d_2 columnContent = V_2.i(textSection);
            if (!hasApplier) {
                y0.p_2.F();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(creator);
            } else {
                composer.o0();
            }
            y0.p_2.S(sharedMeasure2, setMeasurePolicy, composer);
            y0.p_2.S(columnLocals, setCompositionLocals, composer);
            if (composer.O || !t4.h.a(composer.P(), columnKeyHash)) {
                A.s_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            A.s_2.m(0, columnContent, new t0(composer), composer, 2058660585);

            // segment.startMs is treated as epoch milliseconds.
            String timestampStr = dateFormat.format(new Date(segment.startMs));
            t4.h.d(timestampStr, "format(...)");
            J0_2 localTypography = u2_2.a;
            // The timestamp uses typography field j at the default color, while the details line
            // below uses field l and passes 0.6F with theme color q.
            s2_2.b(timestampStr, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((t2_2) composer.m(localTypography)).j, composer,
                    0, 0, 65534);

            // Duration in seconds and formatted size
            String details = segment.durMs / 1000 + "s \u00b7 " + a.a_2.t(segment.bytes);
            m1.y textStyle2 = ((t2_2) composer.m(localTypography)).l;
            s2_2.b(details, null, Q0.q_2.b(0.6F, ((I_2) composer.m(K_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, textStyle2, composer, 0, 0, 65530);

            A.s_2.o(composer, false, true, false, false);
            A.s_2.o(composer, false, true, false, false);
        }

        h0_2 recomposeScopeX = composer.x();
        if (recomposeScopeX != null) {
            // ComposableLambdaWrapper captures the row's three values and i.
            recomposeScopeX.d = new ComposableLambdaWrapper(segment, isSelected, onClick, i);
        }
    }
}
