package app.camera2;

import app.telemetry.Sanitizer;

/**
 * Replacement for one regex match in Sanitizer.redactText. Kind 2 masks a card number as "[card]";
 * kind 3 masks a phone number as "[phone]" only when the source text names a phone (see
 * Sanitizer.PHONE_KEYWORD_PATTERN), and otherwise keeps it.
 */
public final class MatchTransform extends t4.i_2 implements s4.c_2 {
    public final String source;
    public final int kind;

    public MatchTransform(String source, int kind) {
        super(1);
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        B4.e_2 match = (B4.e_2) obj;
        // Card matches are masked whatever the text says. Every kind other than 2 takes the phone
        // path, not only kind 3.
        if (kind == 2) {
            return "[card]";
        }
        // The test gets the whole source, not the match, so the choice never depends on the
        // matched digits.
        return Sanitizer.PHONE_KEYWORD_PATTERN.a(source) ? "[phone]" : match.c();
    }
}
