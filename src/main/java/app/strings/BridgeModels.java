package app.strings;

import java.util.Map;

/** The UI string sets by language code. */
public final class BridgeModels {

    /** Language code (lower case, as Locale#getLanguage gives it) to its strings. */
    public static final Map<String, BridgeModel> BY_LANGUAGE = Map.of(
            "en", AppStrings.english,
            "ru", AppStrings.russian,
            "ka", AppStrings.georgian);

    private BridgeModels() {
    }

    /** Returns the strings for the language, or the English ones for a language without its own. */
    public static BridgeModel forLanguage(String language) {
        // A Map.of map throws on get(null), so null is checked first and falls back to English
        // like an unknown code. The lookup is exact, so "EN" or "en-US" also get English.
        BridgeModel model = language == null ? null : BY_LANGUAGE.get(language);
        return model != null ? model : AppStrings.english;
    }
}
