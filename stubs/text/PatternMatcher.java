// Stand-in for kotlin.text.Regex under a renamed name; the work is in B4.f_2.
package text;

public final class PatternMatcher extends B4.f_2 {
    public PatternMatcher(String pattern) {
        super(pattern);
    }

    /** Whether the whole input matches. */
    public boolean matches(CharSequence input) {
        return d(input);
    }
}
