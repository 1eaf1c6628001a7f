package app.bridge.ui;

import app.bridge.pairing.LocaleInfo;
import app.bridge.settings.CameraPairPanel;
import app.bridge.settings.CameraScreenContent;
import app.pairing.LanPairState;
import app.strings.BridgeModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import y0.S_2;

/**
 * The LAN pairing screen: the form of CameraPairPanel variant 0 on a full-size surface.
 */
public final class BridgePairingScreen {
    private BridgePairingScreen() {
    }

    /**
     * PairingScreen(strings, state, locale, onPair(host, port, pin), onConfirm(matches),
     * onSwitchMode, onSkip, onCancel, initialHost, initialPort). The three actions may be null and
     * then have no button; the form starts with initialHost (or empty) and initialPort (or empty
     * when 0). While state is busy the fields and the skip and switch buttons are locked.
     * defaults: bit i set means argument i takes its default (null, or 0 for the port).
     */
    public static void PairingScreen(BridgeModel strings, LanPairState state, LocaleInfo locale, Function3 onPair,
            Function1 onConfirm, Function0 onSwitchMode, Function0 onSkip, Function0 onCancel, String initialHost,
            int initialPort, y0.o_2 composer, int changed, int defaults) {
        composer.a0(-1493575438);
        // Bits 0x20, 0x40 and 0x80 are arguments 5, 6 and 7. A defaulted action becomes null and
        // gets no button.
        Function0 switchMode = (defaults & 0x20) != 0 ? null : onSwitchMode;
        Function0 skip = (defaults & 0x40) != 0 ? null : onSkip;
        Function0 cancel = (defaults & 0x80) != 0 ? null : onCancel;
        // A null host is treated like a defaulted one, giving an empty field.
        String host = (defaults & 0x100) != 0 || initialHost == null ? "" : initialHost;
        int port = (defaults & 0x200) != 0 ? 0 : initialPort;
        // Each field keeps its own group key. The initial values count only on the first pass, so
        // a later initialHost or initialPort does not reset what was typed.
        S_2 hostValue = remembered(-1493575301, host, composer);
        // Port 0 shows an empty field rather than "0". For example, 8443 shows "8443".
        S_2 portValue = remembered(-1493575202, port == 0 ? "" : String.valueOf(port), composer);
        S_2 pinValue = remembered(-1493575103, "", composer);
        // A null state becomes a fresh LanPairState here, but the restart scope keeps the original
        // null.
        LanPairState current = state == null ? new LanPairState() : state;
        CameraPairPanel form = new CameraPairPanel(strings, current.busy, current, locale, confirm(onConfirm),
                pair(onPair), action(skip), action(cancel), action(switchMode), hostValue, portValue, pinValue);
        w0.B1_2.a(androidx.compose.foundation.layout.c_2.b, null, 0L, 0L, 0.0f, 0.0f, null,
                G0.i_2.b(composer, -1493574904, form), composer, 12582918, 126);
        // Null when no restart scope is open, and then nothing is registered. Otherwise the raw
        // arguments, not the resolved ones, are stored with changed and defaults, so a restart
        // applies the defaults again.
        y0.h0_2 restartScope = composer.x();
        if (restartScope != null) {
            restartScope.d = new CameraScreenContent(strings, state, locale, onPair, onConfirm, onSwitchMode, onSkip,
                    onCancel, initialHost, initialPort, changed, defaults);
        }
    }

    /** remember { mutableStateOf(initial) }, kept from pass to pass at its own group. */
    private static S_2 remembered(int key, String initial, y0.o_2 composer) {
        composer.Z(key);
        Object slot = composer.P();
        if (slot == y0.l_2.a) {
            slot = y0.p_2.K(initial, y0.N_2.b0);
            composer.l0(slot);
        }
        composer.t(false);
        return (S_2) slot;
    }

    private static s4.c_2 confirm(Function1 onConfirm) {
        // A callback already of the needed type is passed as is, and null stays null so its button
        // is left out. Any other callback is wrapped in a method reference.
        if (onConfirm == null || onConfirm instanceof s4.c_2) {
            return (s4.c_2) onConfirm;
        }
        return onConfirm::invoke;
    }

    private static s4.f_2 pair(Function3 onPair) {
        if (onPair == null || onPair instanceof s4.f_2) {
            return (s4.f_2) onPair;
        }
        return onPair::invoke;
    }

    private static s4.a_2 action(Function0 action) {
        if (action == null || action instanceof s4.a_2) {
            return (s4.a_2) action;
        }
        return action::invoke;
    }
}
