package app.telemetry;

/**
 * Regex patterns matching secrets such as passwords, tokens and authorization values.
 */
public abstract class SensitiveDataPatterns {

    /**
     * Group 2 keeps the separator so a replacement can keep the key and mask only the value; the
     * value stops at whitespace, comma, semicolon, ampersand or quotes.
     */
    public static final B4.f_2 passwordPattern = new B4.f_2(
        "(?i)\\b(password|passwd|pwd|token|secret|api[_-]?key)(\\s*[=:]\\s*)[^\\s,;&\"']+"
    );

    /**
     * The optional second token covers schemes such as "Bearer abc" where the credential follows a
     * space.
     */
    public static final B4.f_2 authorizationPattern = new B4.f_2(
        "(?i)(authorization)(\\s*[:=]\\s*)\\S+(\\s+\\S+)?"
    );
}
