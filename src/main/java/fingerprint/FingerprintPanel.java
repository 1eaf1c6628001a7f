package fingerprint;

import app.bridge.pairing.LocaleInfo;
import app.pairing.LanPairState;
import app.pairing.PairErrorKind;
import app.tags.PairingTags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The pairing form's certificate part: the code to compare while a pairing waits for
 * confirmation (with match and differ buttons), the last error, and the certificate-changed
 * notice with an optional repair button. Each piece carries its test tag from tags.
 */
public final class FingerprintPanel {
    private FingerprintPanel() {
    }

    /** The text shown for a pairing error. */
    public static String errorText(PairErrorKind error, LocaleInfo locale) {
        // Switching on a null error throws, which is why the caller checks state.error first.
        // Unlisted kinds get the generic failure text.
        switch (error) {
            case UNREACHABLE:
                return locale.bridgeUnreachable;
            case OLD_BRIDGE:
                return locale.tlsUnsupported;
            case NO_SECURE:
                return locale.tlsFailed;
            case INVALID_PIN:
                return locale.wrongPin;
            case RATE_LIMITED:
                return locale.tooManyAttempts;
            case FP_REJECTED:
                return locale.mismatchWarning;
            case FP_CHANGED:
                return locale.codeChanged;
            case FP_ECHO_ABANDONED:
                return locale.mismatchCancelled;
            case FP_ECHO_LEFT:
                return locale.mismatchCancelledRecordLeft;
            default:
                return locale.pairFailed;
        }
    }

    /**
     * content(state, locale, tags, onConfirm, onRepair, modifier): onConfirm takes true when the
     * code matches the computer screen, false when it differs; onRepair and modifier may be null
     * (defaults bits 4 and 5), and without onRepair there is no repair button.
     */
    public static void content(LanPairState state, LocaleInfo locale, PairingTags tags, Function1 onConfirm,
            Function0 onRepair, K0.o_2 modifier, y0.o_2 composer, int changed, int defaults) {
        composer.a0(-1130419622);
        // A null modifier is replaced, so the node never gets null.
        composer.emit(-1130419600, e1.k_2.COLUMN, node -> node.modifier = modifier == null ? K0.l_2.b : modifier, () -> {
            composer.Z(-1130419500);
            // The compare code and its buttons show only while a pairing waits for confirmation.
            if (state.confirm != null) {
                text(locale.compareTitle, null, composer);
                // replace swaps every {fp} in the prompt, not only the first.
                text(locale.comparePrompt.replace("{fp}", String.valueOf(state.confirm.fingerprint)), tags.fingerprint,
                        composer);
                // Both choices are disabled while busy, so a second answer cannot be sent while
                // one is in progress.
                button(locale.matchButton, tags.match, !state.busy, () -> onConfirm.invoke(Boolean.TRUE), composer);
                button(locale.differButton, tags.differ, !state.busy, () -> onConfirm.invoke(Boolean.FALSE), composer);
            }
            composer.t(false);
            composer.Z(-1130419400);
            // The error is shown independently of the confirm block, so both can appear together.
            if (state.error != null) {
                text(errorText(state.error, locale), tags.error, composer);
            }
            composer.t(false);
            composer.Z(-1130419300);
            if (state.certChanged != null) {
                composer.emit(-1130419290, e1.k_2.COLUMN, node -> node.modifier = tags.certChanged, () -> {
                    text(locale.certChangedTitle, null, composer);
                    text(locale.certChangedBody.replace("{fp}", String.valueOf(state.certChanged.presented)), null,
                            composer);
                });
                // Without onRepair the notice still shows; only the button is left out.
                if (onRepair != null) {
                    button(locale.repairButton, tags.repair, !state.busy, onRepair::invoke, composer);
                }
            }
            composer.t(false);
        });
        composer.x();
    }

    private static void text(String text, K0.o_2 modifier, y0.o_2 composer) {
        w0.s2_2.b(text, modifier == null ? K0.l_2.b : modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070);
    }

    private static void button(String label, K0.o_2 modifier, boolean enabled, Runnable onClick, y0.o_2 composer) {
        w0.Q_2.a(() -> {
            onClick.run();
            return Unit.INSTANCE;
        }, modifier, enabled, null, null, null, null, null, null, (scope, c, ch) -> {
            text(label, null, (y0.o_2) c);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
