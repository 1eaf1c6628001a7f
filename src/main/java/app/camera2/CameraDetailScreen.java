/*
 * Composes a camera's detail view as a full-size column. The column's first child is a padded row
 * holding a Q_2.f call bound to onBack and the camera's title. After the row come a Z1_2.a element
 * driven by selectedTab and then the content for the current tab. The single method l gets the
 * composer and a changed-flags integer. It either skips all work or emits the column and row nodes
 * by hand, pushing the measure policy, composition locals and key hash into each one. The tab
 * index is read from selectedTab on every pass, so changing that state switches between
 * LiveCameraPlayer at index 0 and CameraContent at any other index.
 */
package app.camera2;

import app.bridge.settings.CameraViewModel;
import app.bridge.settings.ToolbarContent;
import app.strings.BridgeModel;
import app.viewer.compose.ViewerContentLambda;

import androidx.compose.foundation.layout.FillElement;

import c1.F_2;
import c1.V_2;

import com.lanmevia.camera.viewer.CameraDto;

import k0.U_2;
import k0.u_2;

import w0.Q_2;
import w0.Z1_2;
import w0.s2_2;
import w0.t2_2;
import w0.u2_2;

import y0.I0_2;
import y0.S_2;
import y0.d0_2;
import y0.t0;

public final class CameraDetailScreen extends t4.i_2 implements s4.e_2 {
    public final CameraViewModel $viewModel;
    public final CameraDto $camera;
    public final String $token;
    public final String $fingerprint;
    public final BridgeModel $strings;
    public final s4.a_2 $onBack;
    /**
     * Also captured by the ViewerContentLambda passed to Z1_2.a, so that lambda and this screen
     * see the same tab index.
     */
    public final S_2 $selectedTab;

    public CameraDetailScreen(CameraViewModel cameraViewModel, CameraDto cameraDto, String token, String fingerprint, BridgeModel strings, s4.a_2 onBack, S_2 selectedTab) {
        super(2);
        this.$viewModel = cameraViewModel;
        this.$camera = cameraDto;
        this.$token = token;
        this.$fingerprint = fingerprint;
        this.$strings = strings;
        this.$onBack = onBack;
        this.$selectedTab = selectedTab;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        y0.o_2 composer = (y0.o_2) obj;
        // Only the low bits under mask 11 are checked. When they equal 2 and composer.G() is true,
        // the whole body is skipped through composer.U(). For example, obj2 = 2 can skip, while
        // obj2 = 0 always composes.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
            composer.U();
        } else {
            FillElement columnFill = androidx.compose.foundation.layout.c_2.b;
            composer.Z(-483455358);
            F_2 columnPolicy = u_2.a(k0.i_2.b, K0.b_2.h0, composer);
            composer.Z(-1323940314);
            int columnKeyHash = composer.P;
            d0_2 columnLocals = composer.p();
            e1.k_2.M.getClass();
            e1.i_2 nodeFactory = e1.j_2.b;
            G0.d_2 columnContent = V_2.i(columnFill);
            // Computed once and reused for the row. If the applier is not a y0.d_2, y0.p_2.F()
            // runs and throw null ends the composition of this screen.
            boolean hasApplier = composer.a instanceof y0.d_2;
            if (!hasApplier) {
                y0.p_2.F();
                throw null;
            }
            composer.c0();
            // When composer.O is true a new node is created through nodeFactory; otherwise o0 is
            // used. The policy, locals and key-hash setters below then apply to whichever node is
            // current.
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            e1.h setMeasurePolicy = e1.j_2.f;
            y0.p_2.S(columnPolicy, setMeasurePolicy, composer);
            e1.h setCompositionContext = e1.j_2.e;
            y0.p_2.S(columnLocals, setCompositionContext, composer);
            e1.h setKeyHash = e1.j_2.g;
            // The key hash is written only for a new node or when the stored value differs from
            // columnKeyHash, which avoids a repeated write on recomposition.
            if (composer.O || !t4.h.a(composer.P(), columnKeyHash)) {
                A.s_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            A.s_2.m(0, columnContent, new t0(composer), composer, 2058660585);
            FillElement rowFill = androidx.compose.foundation.layout.c_2.a;
            // The same value 8 is passed for both spacing arguments of a_2.i on the row's fill.
            float spacing = 8;
            K0.o_2 padded = androidx.compose.foundation.layout.a_2.i(rowFill, spacing, spacing);
            K0.f_2 rowAlignment = K0.b_2.f0;
            composer.Z(693286680);
            F_2 rowPolicy = U_2.a(k0.i_2.a, rowAlignment, composer);
            composer.Z(-1323940314);
            int rowKeyHash = composer.P;
            d0_2 rowLocals = composer.p();
            G0.d_2 rowContent = V_2.i(padded);
            if (!hasApplier) {
                y0.p_2.F();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            y0.p_2.S(rowPolicy, setMeasurePolicy, composer);
            y0.p_2.S(rowLocals, setCompositionContext, composer);
            if (composer.O || !t4.h.a(composer.P(), rowKeyHash)) {
                A.s_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            rowContent.k(new t0(composer), composer, 0);
            composer.Z(2058660585);
            BridgeModel strings = this.$strings;
            G0.d_2 backIcon = G0.i_2.b(composer, 983014017, new ToolbarContent(strings, 5));
            Q_2.f(this.$onBack, null, false, null, null, backIcon, composer, 196608, 30);
            CameraDto camera = this.$camera;
            String name = camera.name;
            // If B4.q_2.n0 reports true for the camera's name, cameraId is used as the title
            // instead.
            String title = B4.q_2.n0(name) ? camera.cameraId : name;
            m1.y textStyle = ((t2_2) composer.m(u2_2.a)).g;
            s2_2.b(title, null, 0L, 0L, null, r1.k_2.c0, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0,
                    65502);
            // Ends the row's content, so the Z1_2.a element and the tab content that follow are
            // placed after the row inside the column.
            A.s_2.o(composer, false, true, false, false);
            I0_2 selectedTab = this.$selectedTab;
            Z1_2.a(((Number) selectedTab.getValue()).intValue(), null, 0L, 0L, null, null,
                    G0.i_2.b(composer, -1018348406, new ViewerContentLambda(selectedTab, 8, strings)), composer, 1572864);
            // The tab is read again here rather than reused from the Z1_2.a argument. A value of 0
            // shows LiveCameraPlayer, and every other value shows CameraContent.
            int tab = ((Number) selectedTab.getValue()).intValue();
            CameraViewModel cameraViewModel = this.$viewModel;
            String token = this.$token;
            String fingerprint = this.$fingerprint;
            if (tab == 0) {
                // Each branch sits in its own group with a distinct key, so the live-player branch
                // and the CameraContent branch are never matched against each other.
                composer.Z(292979866);
                CameraScreensKt.LiveCameraPlayer(cameraViewModel, camera, token, fingerprint, composer, 3464);
                composer.t(false);
            } else {
                composer.Z(292981952);
                CameraScreensKt.CameraContent(cameraViewModel, strings, camera, token, fingerprint, composer, 27656);
                composer.t(false);
            }
            // Ends the column opened at the start of the else branch.
            A.s_2.o(composer, false, true, false, false);
        }
        return f4.y.a;
    }
}
