// Stand-in for the renamed class into which the build merged the bug-report rate rule (checkRate).
package util;

/**
 * The bug-report rate rule.
 */
public final class Numbers {
    private Numbers() {
    }

    /** Bug reports admitted per BUG_RATE_WINDOW_MS by checkRate. */
    public static final int BUG_RATE_MAX = 5;
    /** The sliding window of checkRate: one hour. */
    public static final long BUG_RATE_WINDOW_MS = 3600000L;

    /**
     * The bug-report rate rule (merged into this class by the build): state is the "bugRate" pref,
     * the comma-joined times of the reports admitted within the last hour. Returns (allowed, new
     * state): at most BUG_RATE_MAX reports in the window; an admitted report adds now to the state.
     */
    public static kotlin.Pair<Boolean, String> checkRate(long now, String state) {
        StringBuilder kept = new StringBuilder();
        int count = 0;
        if (state != null) {
            for (String part : state.split(",")) {
                long time;
                try {
                    time = Long.parseLong(part.trim());
                } catch (NumberFormatException e) {
                    continue;
                }
                // Times in the future (a clock set back) are dropped along with expired ones.
                if (time <= now && now - time < BUG_RATE_WINDOW_MS) {
                    kept.append(time).append(',');
                    count++;
                }
            }
        }
        if (count >= BUG_RATE_MAX) {
            return new kotlin.Pair<>(Boolean.FALSE, kept.substring(0, kept.length() - 1));
        }
        kept.append(now);
        return new kotlin.Pair<>(Boolean.TRUE, kept.toString());
    }
}
