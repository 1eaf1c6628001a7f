/*
 * Turns arbitrary telemetry parameters into bounded, redacted values. sanitizeMap redacts entries
 * by key, sends String url values through redactUrl and every other value to sanitizeValue.
 * sanitizeValue recurses into maps, collections and arrays up to depth 4 and caps each level at 50
 * entries. Strings go through sanitizeString, which runs redactText with both options off and then
 * the SIP and loose phone patterns, and are cut to 100 characters, or to 512 for urls.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.camera2.MatchTransform;

/**
 * Guards telemetry keys and values. Redacts e-mails, credentials, JWTs, card numbers, IPs,
 * phone numbers, URL user info and SIP URIs, and enforces size limits.
 */
public class Sanitizer {
    public static final Sanitizer instance = new Sanitizer();

    private static final int MAX_PARAMETERS = 50;
    private static final int MAX_STRING_LEN = 100;
    private static final int MAX_URL_LEN    = 512;
    /**
     * Any map, list or other non-scalar reached at depth 4 or more becomes "[deep]".
     */
    private static final int MAX_DEPTH      = 4;
    private static final int MAX_KEY_LEN    = 40;

    public static final B4.f_2 EMAIL_PATTERN =
            new B4.f_2("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    public static final B4.f_2 BEARER_PATTERN =
            new B4.f_2("\\b(bearer|basic)\\s+[A-Za-z0-9._~+/=-]{8,}", 0);
    public static final B4.f_2 JWT_PATTERN =
            new B4.f_2("\\beyJ[A-Za-z0-9_-]{5,}\\.[A-Za-z0-9_-]{5,}\\.[A-Za-z0-9_-]{5,}");
    /**
     * Matches 13 to 19 digits, each optionally preceded by one space or dash, so a card number
     * grouped 4-4-4-4 fits.
     */
    public static final B4.f_2 CARD_PATTERN =
            new B4.f_2("[0-9](?:[ -]?[0-9]){12,18}");
    public static final B4.f_2 IPV4_PATTERN =
            new B4.f_2("\\b(?:\\d{1,3}\\.){3}\\d{1,3}\\b");
    /**
     * Needs at least ten characters from the first digit to the last, so a plain 7-digit number
     * does not fit; PHONE_LOOSE_PATTERN needs only seven and also allows dots.
     */
    public static final B4.f_2 PHONE_PATTERN =
            new B4.f_2("\\+?\\d[\\d\\s()-]{8,}\\d");
    public static final B4.f_2 PHONE_KEYWORD_PATTERN =
            new B4.f_2("phone|tel|mobile|whatsapp|телефон", 0);
    /**
     * Applied before BASE64_PATTERN in redactText; a lowercase hex string of 40 or more characters
     * fits both.
     */
    public static final B4.f_2 HEX_PATTERN =
            new B4.f_2("\\b[0-9a-f]{32,}\\b", 0);
    public static final B4.f_2 BASE64_PATTERN =
            new B4.f_2("\\b[A-Za-z0-9_-]{40,}={0,2}\\b");

    public static final B4.f_2 PHONE_LOOSE_PATTERN =
            new B4.f_2("\\+?\\d[\\d\\s().-]{5,}\\d");
    public static final B4.f_2 SIP_URI_PATTERN =
            new B4.f_2("\\b(sips?|tel):[^\\s;>,\"']+", 0);

    /**
     * Words must be bounded by a non-alphanumeric character or by an end of the key: "pin" and
     * "room_pin" fit, and "spinner" does not. "username" does not fit "name" here, but
     * CONTENT_KEY_PATTERN matches it.
     */
    public static final B4.f_2 SENSITIVE_KEY_PATTERN = new B4.f_2(
            "(?:^|[^a-z0-9])(?:authorization|cookie|set-cookie|password|passwd|pwd|secret|token"
                    + "|jwt|session[_-]?id|csrf|xsrf|api[_-]?key|client[_-]?secret"
                    + "|(?:room|stay)[_-]?pin|pin|card|cardholder|pan|cvv|cvc|email"
                    + "|phone|mobile|first[_-]?name|last[_-]?name|full[_-]?name|name"
                    + "|address|street|postal|zip|birth|dob|comment|note)(?:[^a-z0-9]|$)", 0);

    /**
     * Keys naming message content or user identifiers. Checked against the key after it has
     * been split at lowercase/uppercase boundaries with {@link #CAMEL_CASE_PATTERN}.
     */
    public static final B4.f_2 CONTENT_KEY_PATTERN = new B4.f_2(
            "(?:^|[^a-z0-9])(?:number|msisdn|caller|callee|cid|display|contact|transcript"
                    + "|transcription|text|body|sms|subject|recipient|from|to|summary|topic"
                    + "|message|msg|query|search|login|user(?:name)?|sub|uid|owner(?:id)?)"
                    + "(?:[^a-z0-9]|$)", 0);
    public static final B4.f_2 CAMEL_CASE_PATTERN =
            new B4.f_2("([a-z0-9])([A-Z])");

    /**
     * Example: with max 100, a 150-character string whose char 99 is a high surrogate gives 99
     * characters. When s is longer than max, max must be at least 1, since charAt(max - 1) is
     * read.
     */
    public static String truncate(String s, int max) {
        if (s.length() <= max) return s;
        int end = max - 1;
        // Do not cut a surrogate pair in half.
        return s.substring(0, Character.isHighSurrogate(s.charAt(end)) ? end : max);
    }

    /**
     * These three and EMAIL_FULL_PATTERN are anchored with ^ and $, so only a whole string fits,
     * such as a bare UUID in 8-4-4-4-12 hex form.
     */
    public static final B4.f_2 UUID_PATTERN = new B4.f_2(
            "^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$", 0);
    public static final B4.f_2 HEX_ID_PATTERN = new B4.f_2("^[0-9a-f]{16,}$", 0);
    public static final B4.f_2 DIGITS_PATTERN = new B4.f_2("^\\d{3,}$");

    public static final B4.f_2 EMAIL_FULL_PATTERN =
            new B4.f_2("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$");
    public static final B4.f_2 URL_USERINFO_PATTERN =
            new B4.f_2("^([a-z][a-z0-9+.-]*://)[^/@]*@", 0);
    public static final B4.f_2 URL_PATTERN =
            new B4.f_2("^([a-z][a-z0-9+.-]*://[^/]*)(/[\\s\\S]*)?$", 0);

    public static String redactUrl(String url) {
        String scheme = "";
        if (url != null && url.length() != 0) {
            // Strip fragment and query string.
            String noQuery = B4.i_2.N0(B4.i_2.N0(url, '#'), '?');
            // Remove userinfo (user:pass@host) that may hide inside the authority part.
            noQuery = URL_USERINFO_PATTERN.f(noQuery, TelemetryFunction.firstGroup);
            B4.e_2 m = URL_PATTERN.c(noQuery);
            if (m != null) {
                String g1 = (String) ((B4.d_2) m.a()).get(1);
                if (g1 != null) scheme = g1;
            }
            String rest = m != null ? (String) ((B4.d_2) m.a()).get(2) : noQuery;
            // Path segments are redacted one by one and joined again with '/'.
            return scheme.concat(g4.l_2.v0(B4.i_2.J0(rest, new char[]{'/'}),
                    "/", null, null, TelemetryFunction.sanitizeSegment, 30));
        }
        return url == null ? "" : url;
    }

    public static String redactText(Sanitizer sanitizer, String s, boolean phonesToPhone, boolean keepUuid, int flags) {
        // Bit 2 forces phonesToPhone false and bit 4 forces keepUuid false; sanitizeString passes
        // 6, so both are false whatever it passes.
        if ((flags & 2) != 0) phonesToPhone = false; // default: false
        if ((flags & 4) != 0) keepUuid = false;      // default: false
        sanitizer.getClass();
        if (s == null || s.length() == 0) return s == null ? "" : s;
        // Masking order matters: specific patterns before generic ones.
        s = EMAIL_PATTERN.e(s, "[email]");
        s = BEARER_PATTERN.f(s, TelemetryFunction.tokenRedact);
        s = JWT_PATTERN.e(s, "[jwt]");
        s = CARD_PATTERN.f(s, new MatchTransform(s, 2));
        // keepUuid only controls the IPv4 step, and phonesToPhone only the BASE64 step.
        if (!keepUuid) {
            s = IPV4_PATTERN.e(s, "[ip]");
        }
        s = PHONE_PATTERN.f(s, new MatchTransform(s, 3));
        s = HEX_PATTERN.e(s, "[hex]");
        return phonesToPhone ? s : BASE64_PATTERN.e(s, "[b64]");
    }

    /**
     * Scalars are checked before the depth limit, so numbers, booleans and enums pass at any
     * depth. Float becomes Double, NaN and infinities become null, and other Number types such as
     * BigDecimal become double.
     */
    public final Object sanitizeValue(int depth, Object value) {
        if (value == null) return null;
        if (value instanceof String) return truncate(sanitizeString((String) value), MAX_STRING_LEN);
        if (value instanceof Boolean) return value;
        if (value instanceof Integer) return value;
        if (value instanceof Long) return value;
        if (value instanceof Short) return value;
        if (value instanceof Byte) return value;
        if (value instanceof Double) {
            double d = ((Number) value).doubleValue();
            return !Double.isNaN(d) && !Double.isInfinite(d) ? (Double) value : null;
        }
        if (value instanceof Float) {
            float f = ((Number) value).floatValue();
            return !Float.isNaN(f) && !Float.isInfinite(f) ? Double.valueOf(f) : null;
        }
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (depth >= MAX_DEPTH) return "[deep]";
        if (value instanceof Map) {
            Map<String, Object> converted = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // Keys become strings through String.valueOf, so keys such as 1 and "1" merge and
                // the one visited later wins.
                converted.put(String.valueOf(e.getKey()), e.getValue());
            }
            return sanitizeMap(converted, depth + 1);
        }
        List<?> items;
        if (value instanceof Collection) {
            items = (List<?>) g4.l_2.F0((Iterable<?>) value);
        } else if (value instanceof Object[]) {
            items = (List<?>) kotlin.collections.ArraysKt.toList((Object[]) value);
        } else {
            return truncate(sanitizeString(String.valueOf(value)), MAX_STRING_LEN);
        }
        List<Object> result = new ArrayList<>();
        int index = 0;
        for (Object item : items) {
            int currentIndex = index;
            index = currentIndex + 1;
            // Example: 70 items give 50 sanitized values followed by "[+20]".
            if (currentIndex >= MAX_PARAMETERS) {
                result.add("[+" + (items.size() - MAX_PARAMETERS) + "]");
                break;
            }
            result.add(sanitizeValue(depth + 1, item));
        }
        return result;
    }

    public final String sanitizeString(String s) {
        s = redactText(this, s, false, false, 6);
        if (s.length() == 0) return s;
        s = SIP_URI_PATTERN.e(s, "[phone]");
        return PHONE_LOOSE_PATTERN.f(s, TelemetryFunction.phoneRedact);
    }

    /**
     * The original key is used for lookup, while the shortened key is stored.
     */
    public final LinkedHashMap sanitizeMap(Map map, int depth) {
        List<String> keys = (List<String>) g4.l_2.A0((Iterable) map.keySet());
        LinkedHashMap result = new LinkedHashMap();
        int index = 0;
        for (Object entry : keys) {
            String key = (String) entry;
            int i = index;
            index = i + 1;
            // Beyond 50 keys, a "[truncated]" entry holds the count left out; 60 keys give 10.
            if (i >= MAX_PARAMETERS) {
                result.put("[truncated]", keys.size() - MAX_PARAMETERS);
                break;
            }
            String safeKey = B4.i_2.Q0(key).toString();
            String fullKey = safeKey;
            // Two keys that share their first 40 characters map to the same output key, and the
            // later one overwrites the earlier.
            if (safeKey.length() > MAX_KEY_LEN) {
                safeKey = safeKey.substring(0, MAX_KEY_LEN);
            }
            if (safeKey.length() != 0) {
                // Splitting camelCase lets a key like "userEmail" match the word-bounded "email"
                // key pattern.
                // The whole key is checked, so a sensitive word past the cut still counts.
                String camel = CAMEL_CASE_PATTERN.f(fullKey, TelemetryFunction.joinUnderscore);
                int keyLen = fullKey.length();
                boolean sensitiveMatch = (keyLen != 0 && SENSITIVE_KEY_PATTERN.a(fullKey))
                        || (camel != null && camel.length() != 0 && SENSITIVE_KEY_PATTERN.a(camel));
                if (sensitiveMatch || CONTENT_KEY_PATTERN.a(camel)) {
                    result.put(safeKey, "[redacted]");
                } else {
                    Object value = map.get(key);
                    // Only a String under a key equal to url, ignoring case, gets URL handling and
                    // the 512 limit; any other value under that key goes to sanitizeValue.
                    if (value instanceof String && safeKey.equalsIgnoreCase("url")) {
                        result.put(safeKey, truncate(sanitizeString(redactUrl((String) value)), MAX_URL_LEN));
                    } else {
                        result.put(safeKey, sanitizeValue(depth, value));
                    }
                }
            }
        }
        return result;
    }

}
