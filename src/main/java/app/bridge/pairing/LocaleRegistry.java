package app.bridge.pairing;

import java.util.Map;

/** The pairing text sets by language code. */
public final class LocaleRegistry {

    /** Language code (lower case, as Locale#getLanguage gives it) to its pairing texts. */
    public static final Map<String, LocaleInfo> BY_CODE = Map.of(
            "en", PairingMessages.ENGLISH,
            "ru", PairingMessages.RUSSIAN,
            "ka", PairingMessages.GEORGIAN);

    /**
     * This class only holds BY_CODE. That Map.of map is immutable, and get(null) on it throws
     * NullPointerException instead of returning null.
     */
    private LocaleRegistry() {
    }
}
