// Stand-in for kotlin.text.Regex under its renamed name; hands on to the served class.
package B4;

import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public class f_2 {
    private final Regex regex;

    /** nativePattern */
    public final Pattern X;

    public f_2(String pattern) {
        this.regex = new Regex(pattern);
        this.X = regex.toPattern();
    }

    /** The int is the RegexOption's ordinal: 0 is IGNORE_CASE. */
    public f_2(String pattern, int option) {
        this.regex = new Regex(pattern, RegexOption.values()[option]);
        this.X = regex.toPattern();
    }

    /** containsMatchIn */
    public boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    /** find$default: find from the start (the static form of c). */
    public static e_2 b(f_2 regex, CharSequence input) {
        return regex.c(input);
    }

    /** find, from the start */
    public e_2 c(CharSequence input) {
        kotlin.text.MatchResult match = regex.find(input, 0);
        return match == null ? null : new e_2(match);
    }

    /** matches */
    public boolean d(CharSequence input) {
        return regex.matches(input);
    }

    /** replace with a replacement string */
    public String e(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    /** replace with a transform of each match */
    public String f(CharSequence input, s4.c_2 transform) {
        return regex.replace(input, match -> (CharSequence) transform.c(new e_2(match)));
    }
}
