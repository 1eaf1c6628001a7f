package app.telemetry;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateLimiterTest {
    private static final long DAY = 86400000L;
    /**
     * T0 falls 1 s into day 10, so the day bucket is T0 / DAY = 10.
     */
    private static final long T0 = 10 * DAY + 1000;

    @Test
    public void duplicatesWithinAMinuteAreRefusedUnlessFatal() {
        // A null state starts with empty counts.
        RateLimiter limiter = new RateLimiter(null);
        assertEquals(LimitResult.OK, limiter.checkRate(T0, "fp", false));
        // The same fingerprint within 59999 ms is DUP; at 60000 ms it passes again, and fatal
        // events skip the check.
        assertEquals(LimitResult.DUP, limiter.checkRate(T0 + 59999, "fp", false));
        assertEquals(LimitResult.OK, limiter.checkRate(T0 + 60000, "fp", false));
        assertEquals(LimitResult.OK, limiter.checkRate(T0 + 60001, "fp", true));
    }

    @Test
    public void perMinutePerFingerprintAndDailyCaps() {
        RateLimiter limiter = new RateLimiter(null);
        // 30 distinct non-fatal fingerprints fill the minute: the 31st is refused, a fatal one
        // still passes, and a minute later another passes.
        for (int i = 0; i < 30; i++) assertEquals(LimitResult.OK, limiter.checkRate(T0 + i, "a" + i, false));
        assertEquals(LimitResult.RATE, limiter.checkRate(T0 + 100, "new", false));
        assertEquals(LimitResult.OK, limiter.checkRate(T0 + 100, "fatal", true));
        assertEquals(LimitResult.OK, limiter.checkRate(T0 + 60100, "new", false));

        RateLimiter perFp = new RateLimiter(null);
        // Ten per fingerprint per day, even when fatal; the next day resets the count.
        for (int i = 0; i < 10; i++) assertEquals(LimitResult.OK, perFp.checkRate(T0 + i * 60000L, "same", true));
        assertEquals(LimitResult.RATE, perFp.checkRate(T0 + 11 * 60000L, "same", true));
        assertEquals(LimitResult.OK, perFp.checkRate(11 * DAY, "same", true));

        RateLimiter daily = new RateLimiter(null);
        // 100 non-fatal events fill the day; after that 20 fatal ones still pass and the 21st is
        // refused.
        for (int i = 0; i < 100; i++) assertEquals(LimitResult.OK, daily.checkRate(T0 + i * 60000L, "d" + i, false));
        assertEquals(LimitResult.RATE, daily.checkRate(T0 + 101 * 60000L, "more", false));
        for (int i = 0; i < 20; i++) assertEquals(LimitResult.OK, daily.checkRate(T0 + 102 * 60000L, "f" + i, true));
        assertEquals(LimitResult.RATE, daily.checkRate(T0 + 102 * 60000L, "f20", true));
    }

    @Test
    public void stateSurvivesJsonRoundTrip() throws Exception {
        RateLimiter limiter = new RateLimiter(null);
        for (int i = 0; i < 10; i++) limiter.checkRate(T0 + i * 60000L, "x", false);
        limiter.checkRate(T0, "y", true);
        JSONObject json = new JSONObject(limiter.toJson());
        // total counts only the ten non-fatal events; the fatal one is counted apart.
        assertEquals(10, json.getLong("day"));
        assertEquals(10, json.getInt("total"));
        assertEquals(1, json.getInt("fatal"));
        assertEquals(10, json.getJSONObject("fp").getInt("x"));

        RateLimiter restored = new RateLimiter(limiter.toJson());
        // The restored state keeps x at its daily cap, while a new fingerprint still passes.
        assertEquals(LimitResult.RATE, restored.checkRate(T0 + DAY / 2, "x", false));
        assertEquals(LimitResult.OK, restored.checkRate(T0 + DAY / 2, "z", false));
        // An unparseable state starts empty.
        assertEquals(LimitResult.OK, new RateLimiter("not json").checkRate(T0, "x", false));
    }
}
