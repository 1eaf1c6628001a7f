package app.mode;

import app.bridge.pairing.LocaleInfo;
import app.camera.data.AppMode;
import app.pairing.LanPairState;
import app.strings.BridgeModel;
import app.tags.PairingTags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The first screen, which asks whether this device records (Camera) or watches (Viewer), and the
 * dialog shown when the paired bridge presents another certificate.
 */
public final class ModeScreensKt {
    private ModeScreensKt() {
    }

    /** Shows the question and one button per mode; a tap hands the chosen mode to onSelect. */
    public static void ModeSelectionScreen(BridgeModel strings, Function1 onSelect, y0.o_2 composer, int changed) {
        composer.a0(-1066442712);
        composer.emit(-1066442700, e1.k_2.COLUMN, node -> node.modifier = f1.K_2.v(K0.l_2.b, "mode-screen"), () -> {
            text(strings.appName, "mode-title", composer);
            text(strings.modeQuestion, null, composer);
            // CAMERA and VIEWER are the only values this screen hands to onSelect.
            modeButton(strings.cameraModeTitle, "mode-camera", () -> onSelect.invoke(AppMode.CAMERA), composer);
            // Each description follows its own button, so reordering these lines splits a mode
            // from its text.
            text(strings.cameraModeDescription, null, composer);
            modeButton(strings.viewerModeTitle, "mode-viewer", () -> onSelect.invoke(AppMode.VIEWER), composer);
            text(strings.viewerModeDescription, null, composer);
        });
        composer.x();
    }

    /**
     * Tells that the bridge's certificate changed and shows the new code; Repair reopens pairing.
     * Dismissing hands false to onDismiss.
     */
    public static void CertificateChangedDialog(LanPairState state, LocaleInfo locale, PairingTags tags,
            Function1 onDismiss, Function0 onRepair, K0.o_2 modifier, y0.o_2 composer, int changed, int defaults) {
        composer.a0(-1950177361);
        // With no pending change the code is empty, and {fp} simply disappears from the body.
        String code = state.certChanged == null ? "" : state.certChanged.presented;
        // Dismissing always reports false. Re-pairing goes through onRepair instead.
        w0.Q_2.h(() -> onDismiss.invoke(Boolean.FALSE), tags.certChanged, null, 0f, null, 0L, 0L, 0f, 0L, null, null, null,
                (scope, c, ch) -> {
                    y0.o_2 dialog = (y0.o_2) c;
                    // modifier applies to the title only. The body and the button carry their own
                    // tags.
                    w0.s2_2.b(locale.certChangedTitle, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, dialog, 0, 0, 131070);
                    // String.replace substitutes every {fp}, not just the first.
                    w0.s2_2.b(locale.certChangedBody.replace("{fp}", code), tags.fingerprint, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, dialog, 0, 0, 131070);
                    w0.Q_2.a(onRepair, tags.repair, true, null, null, null, null, null, null, (rowScope, rc, rch) -> {
                        text(locale.repairButton, null, (y0.o_2) rc);
                        return Unit.INSTANCE;
                    }, dialog, 0, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0, 0);
        composer.x();
    }

    static void text(String text, String tag, y0.o_2 composer) {
        // A null tag leaves the modifier bare, so the text gets no tag.
        K0.o_2 modifier = tag == null ? K0.l_2.b : f1.K_2.v(K0.l_2.b, tag);
        w0.s2_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    private static void modeButton(String label, String tag, Runnable onClick, y0.o_2 composer) {
        w0.Q_2.a(() -> {
            onClick.run();
            return Unit.INSTANCE;
        }, f1.K_2.v(K0.l_2.b, tag), true, null, null, null, null, null, null, (scope, c, ch) -> {
            text(label, null, (y0.o_2) c);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
