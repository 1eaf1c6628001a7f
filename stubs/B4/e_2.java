// Stand-in for kotlin.text.MatchResult under its renamed name; hands on to the served match.
package B4;

import java.util.List;

public final class e_2 {
    private final kotlin.text.MatchResult match;

    e_2(kotlin.text.MatchResult match) {
        this.match = match;
    }

    /** groupValues */
    public List a() {
        return new d_2(match.getGroupValues());
    }

    /** value */
    public String c() {
        return match.getValue();
    }
}
