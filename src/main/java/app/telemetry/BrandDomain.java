package app.telemetry;

import java.util.Locale;

/**
 * Brand domain checks for the telemetry endpoint.
 */
public final class BrandDomain {
    private BrandDomain() {
    }

    /**
     * The domain trimmed and lower-cased, without a trailing dot; null unless it has at least two
     * labels and every label matches Telemetry.labelPattern.
     */
    public static String normalizeDomain(String domain) {
        if (domain == null) {
            return null;
        }
        // Trimming and lower-casing come first, so " Example.COM. " and "example.com" normalize to
        // the same value.
        String d = domain.trim().toLowerCase(Locale.ROOT);
        if (d.endsWith(".")) {
            d = d.substring(0, d.length() - 1);
        }
        // The limit -1 keeps empty labels. For example, "a..b" gives ["a", "", "b"], so empty
        // labels reach the pattern check instead of being dropped.
        String[] labels = d.split("\\.", -1);
        if (labels.length < 2) {
            return null;
        }
        for (String label : labels) {
            if (!Telemetry.labelPattern.matches(label)) {
                return null;
            }
        }
        return d;
    }
}
