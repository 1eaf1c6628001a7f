/*
 * Renders the root content in two stages chosen by pageIndex. Any pageIndex other than 0 wraps a
 * new pageIndex-0 instance in ThemeKt.AppTheme. pageIndex 0 resolves the device language into a
 * BridgeModel and a LocaleInfo, collects the view model's mode, config, skip, pairing and busy
 * values and the activity's permission state, and creates the camera state. It then passes
 * PermissionRequestCoroutine and CameraServiceCoroutine to p_2.e and p_2.f, and hands every value
 * to BridgePairingContent inside B1_2.a.
 */
package app.clip.export;

import Q0.A_2;

import androidx.compose.foundation.layout.FillElement;

import com.lanmevia.camera.MainActivity;

import f4.y;

import java.util.Locale;
import java.util.Map;

import k0.H_2;

import w0.B1_2;
import w0.I_2;
import w0.K_2;

import y0.J0_2;
import y0.N_2;
import y0.S_2;
import y0.p_2;

import app.strings.BridgeModel;
import app.strings.BridgeModels;
import app.bridge.pairing.LocaleInfo;
import app.bridge.pairing.PairingMessages;
import app.bridge.pairing.LocaleRegistry;
import app.bridge.settings.CameraViewModel;
import app.camera.data.AppMode;
import app.camera.data.BridgeConfig;
import app.theme.ThemeKt;
import app.viewer.SemanticsUtils;

public final class MainContent extends t4.i_2 implements s4.e_2 {
    /**
     * 0 selects the content branch; any other value selects the theme wrapper, which itself
     * creates a 0 instance, so each outer call of l yields one inner instance.
     */
    public final int pageIndex;
    public final MainActivity activity;

    public MainContent(MainActivity activity, int pageIndex) {
        super(2);
        this.pageIndex = pageIndex;
        this.activity = activity;
    }

    @Override
    public final Object l(Object value, Object extra) {
        kotlin.Unit result = y.a;
        switch (pageIndex) {
            case 0: {
                y0.o_2 composer = (y0.o_2) value;
                // Same early exit as in BridgePairingContent: changed masked with 0xb equal to 2
                // and composer.G() true make U() run, and l returns without work.
                if ((((Number) extra).intValue() & 0xb) == 2 && composer.G()) {
                    composer.U();
                    return result;
                }
                composer.Z(729041310);
                // The language is read from Locale.getDefault() only when composer.P() returns the
                // y0.l_2.a sentinel, and is then stored with l0; the BridgeModel, LocaleInfo and
                // camera state below follow the same sequence.
                Object localeTag = composer.P();
                N_2 emptySentinel = y0.l_2.a;
                if (localeTag == emptySentinel) {
                    localeTag = Locale.getDefault().getLanguage();
                    composer.l0(localeTag);
                }
                String languageTag = (String) localeTag;
                composer.t(false);
                composer.Z(729043422);
                Object bridgeModelValue = composer.P();
                if (bridgeModelValue == emptySentinel) {
                    Map bridgeModels = BridgeModels.BY_LANGUAGE;
                    t4.h.b(languageTag);
                    // forLanguage gets the raw language tag, not the normalized one used for
                    // LocaleInfo, so the two lookups can key on different strings.
                    BridgeModel bridgeModel = BridgeModels.forLanguage(languageTag);
                    bridgeModelValue = bridgeModel;
                    composer.l0(bridgeModel);
                }
                BridgeModel bridgeModel = (BridgeModel) bridgeModelValue;
                composer.t(false);
                // Five view-model values here, and activity.permissionState below, go through
                // SemanticsUtils.collectState; pairingView feeds lanPairState and busy feeds
                // repairingState, the names BridgePairingContent uses.
                S_2 appModeState = SemanticsUtils.collectState(MainActivity.getViewModel(activity).appMode, composer);
                viewmodel.ViewModelLazy viewModelState = activity.viewModelLazy;
                S_2 bridgeInfoState = SemanticsUtils.collectState(((CameraViewModel) viewModelState.getValue()).bridgeInfo, composer);
                S_2 pairSkippedState = SemanticsUtils.collectState(((CameraViewModel) viewModelState.getValue()).pairSkipped, composer);
                S_2 lanPairState = SemanticsUtils.collectState(((CameraViewModel) viewModelState.getValue()).pairingView, composer);
                S_2 repairingState = SemanticsUtils.collectState(((CameraViewModel) viewModelState.getValue()).busy, composer);
                composer.Z(729057244);
                Object localeInfoValue = composer.P();
                if (localeInfoValue == emptySentinel) {
                    t4.h.b(languageTag);
                    // Lowercasing with Locale.ROOT keeps the result independent of the default
                    // locale's case rules. The result then goes through B4.i_2.N0 with '-' and
                    // then with '_'.
                    String lowerTag = languageTag.toLowerCase(Locale.ROOT);
                    t4.h.d(lowerTag, "toLowerCase(...)");
                    String normalized = B4.i_2.N0(B4.i_2.N0(lowerTag, '-'), '_');
                    // The case labels are String.hashCode values of two-letter codes, 31 × first
                    // char + second char: "ge" gives 103 × 31 + 101 = 3294, and "in" gives 105 ×
                    // 31 + 110 = 3365. Each case still calls equals, so another string with the
                    // same hash takes the generic BY_CODE lookup.
                    int hashCode = normalized.hashCode();
                    // Used whenever BY_CODE has no entry for the code looked up, including the
                    // alias targets "id", "he" and "no".
                    LocaleInfo localeInfo = PairingMessages.DEFAULT;
                    LocaleInfo resolvedLocale;
                    // Legacy and alias language codes are mapped before the generic lookup.
                    switch (hashCode) {
                        // "ge" and "ka" go straight to PairingMessages.GEORGIAN and "ru" to
                        // PairingMessages.RUSSIAN without BY_CODE; "in", "iw", "nb" and "nn" are
                        // looked up as "id", "he", "no" and "no".
                        case 3294:
                            if (normalized.equals("ge")) {
                                resolvedLocale = PairingMessages.GEORGIAN;
                                break;
                            }
                            resolvedLocale = (LocaleInfo) LocaleRegistry.BY_CODE.get(normalized);
                            if (resolvedLocale == null) {
                                resolvedLocale = localeInfo;
                                break;
                            }
                            break;
                        case 3365:
                            if (normalized.equals("in")) {
                                resolvedLocale = (LocaleInfo) LocaleRegistry.BY_CODE.get("id");
                                if (resolvedLocale == null) {
                                    resolvedLocale = localeInfo;
                                }
                            } else {
                                resolvedLocale = (LocaleInfo) LocaleRegistry.BY_CODE.get(normalized);
                                if (resolvedLocale == null) {
                                    resolvedLocale = localeInfo;
                                }
                                break;
                            }
                            break;
                        case 3374:
                            if (normalized.equals("iw")) {
                                resolvedLocale = (LocaleInfo) LocaleRegistry.BY_CODE.get("he");
                                if (resolvedLocale == null) {
                                    resolvedLocale = localeInfo;
                                }
                            } else {
                                resolvedLocale = (LocaleInfo) LocaleRegistry.BY_CODE.get(normalized);
                                if (resolvedLocale == null) {
                                    resolvedLocale = localeInfo;
                                }
                                break;
                            }
                            break;
                        case 3414:
                            if (normalized.equals("ka")) {
                                resolvedLocale = PairingMessages.GEORGIAN;
                                break;
                            }
                            resolvedLocale = (LocaleInfo) LocaleRegistry.BY_CODE.get(normalized);
                            if (resolvedLocale == null) {
                                resolvedLocale = localeInfo;
                                break;
                            }
                            break;
                        case 3508:
                            if (normalized.equals("nb")) {
                                resolvedLocale = (LocaleInfo) LocaleRegistry.BY_CODE.get("no");
                                if (resolvedLocale == null) {
                                    resolvedLocale = localeInfo;
                                }
                            } else {
                                resolvedLocale = (LocaleInfo) LocaleRegistry.BY_CODE.get(normalized);
                                if (resolvedLocale == null) {
                                    resolvedLocale = localeInfo;
                                }
                                break;
                            }
                            break;
                        case 3520:
                            if (normalized.equals("nn")) {
                                resolvedLocale = (LocaleInfo) LocaleRegistry.BY_CODE.get("no");
                                if (resolvedLocale == null) {
                                    resolvedLocale = localeInfo;
                                }
                            } else {
                                resolvedLocale = (LocaleInfo) LocaleRegistry.BY_CODE.get(normalized);
                                if (resolvedLocale == null) {
                                    resolvedLocale = localeInfo;
                                }
                                break;
                            }
                            break;
                        case 3651:
                            if (normalized.equals("ru")) {
                                resolvedLocale = PairingMessages.RUSSIAN;
                                break;
                            }
                            resolvedLocale = (LocaleInfo) LocaleRegistry.BY_CODE.get(normalized);
                            if (resolvedLocale == null) {
                                resolvedLocale = localeInfo;
                                break;
                            }
                            break;
                        default:
                            resolvedLocale = (LocaleInfo) LocaleRegistry.BY_CODE.get(normalized);
                            if (resolvedLocale == null) {
                                resolvedLocale = localeInfo;
                                break;
                            }
                            break;
                    }
                    localeInfoValue = resolvedLocale;
                    composer.l0(localeInfoValue);
                }
                LocaleInfo localeInfo = (LocaleInfo) localeInfoValue;
                composer.t(false);
                S_2 permissionState = SemanticsUtils.collectState(activity.permissionState, composer);
                composer.Z(729063170);
                Object cameraValue = composer.P();
                if (cameraValue == emptySentinel) {
                    // Made by p_2.K with a null first argument and N_2.b0, only on the sentinel
                    // path; BridgePairingContent shows the camera list while its value is null.
                    cameraValue = p_2.K(null, N_2.b0);
                    composer.l0(cameraValue);
                }
                S_2 cameraState = (S_2) cameraValue;
                composer.t(false);
                // PermissionRequestCoroutine is paired with the current AppMode alone, while
                // CameraServiceCoroutine below is paired with a four-value array of mode, config,
                // skip flag and permission flag.
                p_2.e((AppMode) appModeState.getValue(), new PermissionRequestCoroutine(activity, appModeState, null), composer);
                Object[] keys = new Object[4];
                keys[0] = (AppMode) appModeState.getValue();
                keys[1] = (BridgeConfig) bridgeInfoState.getValue();
                keys[2] = (Boolean) pairSkippedState.getValue();
                keys[3] = (Boolean) permissionState.getValue();
                p_2.f(keys, new CameraServiceCoroutine(activity, appModeState, bridgeInfoState, pairSkippedState, permissionState, null), composer);
                FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                J0_2 colorsLocal = K_2.a;
                // Both color reads take field n of the I_2 from composer.m(colorsLocal).
                // BridgePairingContent's constructor takes its holders in this order, with
                // pairSkippedState in the skipPairingState slot and cameraState last.
                B1_2.a(k1.k_2.a(K0.a_2.b(androidx.compose.foundation.a_2.a(fillElement, ((I_2) composer.m(colorsLocal)).n, A_2.a), new H_2(3, 9)), false, SemanticsSetter.SET_FLAG), null, ((I_2) composer.m(colorsLocal)).n, 0L, 0.0f, 0.0f, null, G0.i_2.b(composer, -1296439528, new BridgePairingContent(bridgeModel, activity, localeInfo, appModeState, bridgeInfoState, pairSkippedState, lanPairState, repairingState, permissionState, cameraState)), composer, 12582912, 122);
                return result;
            }
            default: {
                y0.o_2 composer = (y0.o_2) value;
                if ((((Number) extra).intValue() & 0xb) == 2 && composer.G()) {
                    composer.U();
                    return result;
                }
                // A fresh pageIndex-0 MainContent, wrapped by G0.i_2.b with the composer, becomes
                // AppTheme's content.
                ThemeKt.AppTheme(G0.i_2.b(composer, 1668209789, new MainContent(activity, 0)), composer, 6);
                return result;
            }
        }
    }
}
