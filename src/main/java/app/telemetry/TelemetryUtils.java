/*
 * Static helpers for the telemetry wire format: UTF-8 byte counting and truncation, ISO-8601 UTC
 * timestamps, tolerant JSON field readers, path anonymising, retry backoff and time-limited flag
 * documents. buildBatchJson assembles a version 2 batch using formatIso and truncateUtf8, and
 * resolveFlag uses parseIsoMillis to check a flag document's validity window before reading a
 * flag. Patterns are compiled once in static fields and shared by every call.
 */
package app.telemetry;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class TelemetryUtils {
    public static final B4.f_2 ID_PATTERN = new B4.f_2("^[A-Za-z0-9_-]{8,64}$");
    public static final B4.f_2 HEX16_PATTERN = new B4.f_2("^[0-9a-f]{16}$");
    /**
     * normalizePath applies these in list order, each replacing only a leading match: home folders
     * under Users or home become ~/, and iOS container or Android data/app and data/user/N paths
     * become <app>/.
     */
    public static final List PATH_REWRITES = kotlin.collections.CollectionsKt.listOf(new Pair(new B4.f_2("^(?:[A-Za-z]:)?[\\\\/]+Users[\\\\/]+[^\\\\/]+[\\\\/]+", 0), "~/"), new Pair(new B4.f_2("^[\\\\/]+home[\\\\/]+[^\\\\/]+[\\\\/]+"), "~/"), new Pair(new B4.f_2("^[\\\\/]+var[\\\\/]+mobile[\\\\/]+Containers[\\\\/]+(?:Data|Bundle)[\\\\/]+Application[\\\\/]+[^\\\\/]+[\\\\/]+"), "<app>/"), new Pair(new B4.f_2("^[\\\\/]+private[\\\\/]+var[\\\\/]+containers[\\\\/]+Bundle[\\\\/]+Application[\\\\/]+[^\\\\/]+[\\\\/]+", 0), "<app>/"), new Pair(new B4.f_2("^[\\\\/]+data[\\\\/]+(?:app|user[\\\\/]+\\d+)[\\\\/]+[^\\\\/]+[\\\\/]+"), "<app>/"));
    public static final B4.f_2 STACK_FRAME_PATTERN = new B4.f_2("^\\s*at\\s+([^\\s(]+)\\((.*)\\)\\s*$");
    public static final TimeZone UTC;
    public static final B4.f_2 ISO_TIMESTAMP_PATTERN;

    static {
        // Both parsing and formatting use this zone, so results do not depend on the device's time
        // zone.
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
        UTC = timeZone;
        new B4.f_2("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}(\\.\\d{1,3})?Z$");
        ISO_TIMESTAMP_PATTERN = new B4.f_2("^(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2}):(\\d{2}):(\\d{2})(?:\\.(\\d+))?(Z|[+-]\\d{2}:\\d{2})$");
    }

    /**
     * Example: attempt 2, jitter 0.5 gives 4 * 30000 = 120000, half 60000, result 0.5 * 60000 +
     * 60000 = 90000 ms. From attempt 6 (1920000) the cap applies, so the delay stays between
     * 900000 and 1799999 ms; negative attempts count as 0.
     */
    public static long backoffDelay(double jitter, int attempt) {
        // Half of the exponential delay (capped at 30 minutes) plus a jittered share of the other half
        double half = Math.min(1800000, Math.pow(2.0d, Math.max(0, attempt)) * 30000) / 2;
        // Clamping the jitter keeps the result at least half the capped delay and strictly below
        // the full capped delay.
        return (long) Math.floor(kotlin.ranges.RangesKt.coerceIn(jitter, 0.0d, 0.999999d) * half + half);
    }

    /**
     * Returns a version 2 batch with batchId, sdk, sentAt, source, release, events and counters,
     * plus sessions only when the list is non-empty; release and counters can end up empty
     * objects.
     */
    public static JSONObject buildBatchJson(String batchId, long sentAtMs, DeviceInfo info, String brand, String cloudHint, List events, List sessions, HashMap counters) throws JSONException {
        Intrinsics.checkNotNullParameter(batchId, "batchId");
        Intrinsics.checkNotNullParameter(info, "info");
        JSONObject jSONObject = new JSONObject();
        B4.f_2 patternMatcher = ErrorEventBuilder.userIdPattern;
        String str = info.sha;
        String strNormalizeRelease = ErrorEventBuilder.normalizeRelease(str);
        if (strNormalizeRelease != null) {
            jSONObject.put("sha", strNormalizeRelease);
        }
        long appBuild = info.appBuild;
        // A build number of zero or below is left out instead of being sent as "0".
        if (appBuild > 0) {
            jSONObject.put("buildId", String.valueOf(appBuild));
        }
        String appVersion = info.appVersion;
        if (appVersion.length() > 0) {
            // The version string is capped at 64 UTF-8 bytes, and an empty version is left out.
            jSONObject.put("version", truncateUtf8(appVersion, 64));
        }
        // Any env other than exactly "production" is reported as "test"; a null brand or cloudHint
        // passed to put leaves that key out of source.
        JSONObject jSONObjectPut = new JSONObject().put("app", info.app).put("brand", brand).put("environment", Intrinsics.areEqual(info.env, "production") ? "prod" : "test");
        jSONObjectPut.put("cloudHint", cloudHint);
        JSONObject jSONObject2 = new JSONObject();
        Iterator it = counters.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            int iIntValue = ((Number) entry.getValue()).intValue();
            // Only positive counts are sent, so zero or negative counters disappear from the
            // batch.
            if (iIntValue > 0) {
                jSONObject2.put(key, iIntValue);
            }
        }
        JSONObject jSONObjectPut2 = new JSONObject().put("v", 2).put("batchId", batchId).put("sdk", new JSONObject().put("name", "android").put("version", "2.0.0")).put("sentAt", formatIso(sentAtMs)).put("source", jSONObjectPut).put("release", jSONObject).put("events", new JSONArray(g4.l_2.C0(events, 10)));
        if (!sessions.isEmpty()) {
            jSONObjectPut2.put("sessions", new JSONArray(g4.l_2.C0(sessions, 20)));
        }
        JSONObject jSONObjectPut3 = jSONObjectPut2.put("counters", jSONObject2);
        Intrinsics.checkNotNullExpressionValue(jSONObjectPut3, "put(...)");
        return jSONObjectPut3;
    }

    /**
     * Returns a Long only for non-negative, finite whole numbers: 3.0 gives 3, while 2.5, -1, NaN,
     * infinity or the string "5" give null.
     */
    public static Long optLong(JSONObject jSONObject, String key) {
        Object objOpt = jSONObject.opt(key);
        Number number = objOpt instanceof Number ? (Number) objOpt : null;
        if (number == null) {
            return null;
        }
        double dDoubleValue = number.doubleValue();
        if (dDoubleValue >= 0.0d && dDoubleValue == Math.floor(dDoubleValue) && !Double.isInfinite(dDoubleValue)) {
            return Long.valueOf(number.longValue());
        }
        return null;
    }

    /**
     * Accepts a date, time, optional fraction and either Z or a ±hh:mm offset, returning epoch
     * milliseconds in UTC, or null for null input, a pattern mismatch or impossible field values.
     */
    public static Long parseIsoMillis(String str) {
        Long result = null;
        if (str == null) {
            return null;
        }
        B4.e_2 match = ISO_TIMESTAMP_PATTERN.c(str);
        if (match == null) {
            return null;
        }
        List list = match.a();
        Calendar calendar = Calendar.getInstance(UTC);
        calendar.clear();
        // Without leniency, values such as month 13 or February 30 throw when the time is computed
        // and end as null instead of rolling into the next month.
        calendar.setLenient(false);
        try {
            B4.d_2 groups = (B4.d_2) list;
            calendar.set(Integer.parseInt((String) groups.get(1)), Integer.parseInt((String) groups.get(2)) - 1, Integer.parseInt((String) groups.get(3)), Integer.parseInt((String) groups.get(4)), Integer.parseInt((String) groups.get(5)), Integer.parseInt((String) groups.get(6)));
            String strP0 = B4.i_2.P0(B4.i_2.E0((String) groups.get(7)), 3);
            // A missing fraction gives an empty string here and counts as 0 milliseconds.
            calendar.set(14, Integer.parseInt(strP0.length() == 0 ? "0" : strP0));
            long timeInMillis = calendar.getTimeInMillis();
            String string = (String) groups.get(8);
            if (!Intrinsics.areEqual(string, "Z")) {
                long sign = string.charAt(0) == '-' ? -1 : 1;
                String strSubstring = string.substring(1, 3);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                long hoursMs = Long.parseLong(strSubstring) * 3600000;
                String strSubstring2 = string.substring(4, 6);
                Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                // The offset is subtracted to reach UTC: for 12:00+02:00 the sign is 1 and 7200000
                // ms are removed, giving 10:00Z; for -05:30 the sign is -1 and the time moves
                // later.
                timeInMillis -= (Long.parseLong(strSubstring2) * 60000 + hoursMs) * sign;
            }
            result = timeInMillis;
        } catch (Exception unused) {
            // Invalid field values leave the result null
        }
        return result;
    }

    /**
     * Always prints three fractional digits and a Z, so 0 gives 1970-01-01T00:00:00.000Z;
     * Locale.ROOT keeps ASCII digits on any device locale, and the zero-based Calendar month needs
     * the +1.
     */
    public static String formatIso(long j) {
        Calendar calendar = Calendar.getInstance(UTC);
        calendar.setTimeInMillis(j);
        Locale locale = Locale.ROOT;
        Object[] objArr = new Object[7];
        objArr[0] = Integer.valueOf(calendar.get(1));
        objArr[1] = Integer.valueOf(calendar.get(2) + 1);
        objArr[2] = Integer.valueOf(calendar.get(5));
        objArr[3] = Integer.valueOf(calendar.get(11));
        objArr[4] = Integer.valueOf(calendar.get(12));
        objArr[5] = Integer.valueOf(calendar.get(13));
        objArr[6] = Integer.valueOf(calendar.get(14));
        return String.format(locale, "%04d-%02d-%02dT%02d:%02d:%02d.%03dZ", Arrays.copyOf(objArr, 7));
    }

    /**
     * A plan that removes nothing, retries the given list and pauses until now plus delayMs, with
     * downgradeToV1 false and degraded null.
     */
    public static final SendPlan buildSendPlan(List retry, long now, long delayMs) {
        return new SendPlan(EmptyList.INSTANCE, retry, now + delayMs, kotlin.collections.MapsKt.emptyMap(), false, null, 48);
    }

    /**
     * Returns SHADOW for a null document, one whose v is not 1, or one with a missing, unparseable
     * or out-of-window issuedAt or expiresAt; only a valid document lets flags[key] switch the
     * mode.
     */
    public static Mode resolveFlag(JSONObject jSONObject, String key, long now) {
        Intrinsics.checkNotNullParameter(key, "key");
        Mode mode = Mode.SHADOW;
        if (jSONObject == null) {
            return mode;
        }
        Double dValueOf = null;
        Object objOpt = jSONObject.opt("v");
        Number number = objOpt instanceof Number ? (Number) objOpt : null;
        if (number != null) {
            dValueOf = Double.valueOf(number.doubleValue());
        }
        // v is compared as a double, so both 1 and 1.0 in the JSON pass.
        if (dValueOf == null || dValueOf.doubleValue() != 1.0d) {
            return mode;
        }
        Object objOpt2 = jSONObject.opt("issuedAt");
        String issuedAt = objOpt2 instanceof String ? (String) objOpt2 : null;
        if (issuedAt == null) {
            return mode;
        }
        Long lParseIsoMillis = parseIsoMillis(issuedAt);
        if (lParseIsoMillis == null) {
            return mode;
        }
        long jLongValue = lParseIsoMillis.longValue();
        Object objOpt3 = jSONObject.opt("expiresAt");
        String expiresAt = objOpt3 instanceof String ? (String) objOpt3 : null;
        if (expiresAt == null) {
            return mode;
        }
        Long lParseIsoMillis2 = parseIsoMillis(expiresAt);
        if (lParseIsoMillis2 == null) {
            return mode;
        }
        long jLongValue2 = lParseIsoMillis2.longValue();
        // Accept only documents issued at most 5 minutes ahead, not yet expired and valid for at most a day
        if (jLongValue > 300000 + now || jLongValue2 <= now || jLongValue2 - jLongValue > 86400000) {
            return mode;
        }
        JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("flags");
        Object objOpt4 = jSONObjectOptJSONObject == null ? null : jSONObjectOptJSONObject.opt(key);
        // Any other value, a missing flags object or a non-string entry leaves SHADOW.
        return Intrinsics.areEqual(objOpt4, "off") ? Mode.OFF : Intrinsics.areEqual(objOpt4, "enforce") ? Mode.ENFORCE : mode;
    }

    /**
     * The rules are anchored, so each rewrites at most a prefix, and each runs on the previous
     * rule's output. Backslashes become slashes only afterwards, which is why the patterns accept
     * both separators. Example: C:\Users\me\proj\a.txt becomes ~/proj\a.txt and then ~/proj/a.txt.
     */
    public static String normalizePath(String path) {
        Iterator it = PATH_REWRITES.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            B4.f_2 patternMatcher = (B4.f_2) pair.getFirst();
            String str = (String) pair.getSecond();
            patternMatcher.getClass();
            Intrinsics.checkNotNullParameter(str, "replacement");
            String strReplaceFirst = patternMatcher.X.matcher(path).replaceFirst(str);
            Intrinsics.checkNotNullExpressionValue(strReplaceFirst, "replaceFirst(...)");
            path = strReplaceFirst;
        }
        String strReplace = path.replace('\\', '/');
        Intrinsics.checkNotNullExpressionValue(strReplace, "replace(...)");
        return strReplace;
    }

    /**
     * Non-string values give null; strings are capped at 256 UTF-8 bytes, and an empty result also
     * gives null.
     */
    public static String optShortString(JSONObject jSONObject, String key) {
        Object objOpt = jSONObject.opt(key);
        String str = objOpt instanceof String ? (String) objOpt : null;
        if (str == null) {
            return null;
        }
        String strTruncateUtf8 = truncateUtf8(str, 256);
        if (strTruncateUtf8.length() > 0) {
            return strTruncateUtf8;
        }
        return null;
    }

    /**
     * Returns the longest prefix whose UTF-8 size fits in i bytes without splitting a surrogate
     * pair. The loop breaks before advancing, so index points at the first character that would
     * overflow. Example: "aé€" with i = 3 counts 1, then 3, then 6 and stops at index 2, returning
     * "aé".
     */
    public static String truncateUtf8(String s, int i) {
        Intrinsics.checkNotNullParameter(s, "s");
        if (utf8Length(s) <= i) {
            return s;
        }
        int index = 0;
        int bytes = 0;
        int step;
        for (; index < s.length(); index += step) {
            char cCharAt = s.charAt(index);
            int charBytes = 1;
            if (cCharAt < 128) {
                step = 1;
            } else {
                // A valid surrogate pair keeps step 2 and counts 4 bytes; every other branch
                // resets step to 1.
                step = 2;
                if (cCharAt < 2048) {
                    step = 1;
                    charBytes = 2;
                } else if (Character.isHighSurrogate(cCharAt)) {
                    int next = index + 1;
                    if (next < s.length() && Character.isLowSurrogate(s.charAt(next))) {
                        charBytes = 4;
                    } else {
                        step = 1;
                        charBytes = 3;
                    }
                } else {
                    step = 1;
                    charBytes = 3;
                }
            }
            bytes += charBytes;
            if (bytes > i) {
                break;
            }
        }
        String strSubstring = s.substring(0, index);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        return strSubstring;
    }

    /**
     * Uses the same byte rules as truncateUtf8, with 1, 2 or 3 bytes per char, 4 per valid
     * surrogate pair and 3 for a lone surrogate, so the early return there agrees with its loop.
     */
    public static int utf8Length(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        int index = 0;
        int bytes = 0;
        while (index < str.length()) {
            char cCharAt = str.charAt(index);
            if (cCharAt < 128) {
                bytes++;
                index++;
            } else {
                if (cCharAt < 2048) {
                    bytes += 2;
                    index++;
                } else {
                    int next = index + 1;
                    if (!Character.isHighSurrogate(cCharAt) || next >= str.length() || !Character.isLowSurrogate(str.charAt(next))) {
                        bytes += 3;
                        index = next;
                    } else {
                        bytes += 4;
                        index = next + 1;
                    }
                }
            }
        }
        return bytes;
    }

    /**
     * Whether a brand is a usable domain: lower-case host labels joined by dots, at least two
     * labels, at most 253 chars. EventQueue writes and batches only under such a brand.
     */
    public static boolean isValid(String domain) {
        // Example: "a.b" and "x-1.example" pass, while "A.b", "a", "-a.b" and "a..b" fail; a null
        // domain returns false instead of throwing.
        return domain != null && domain.length() <= 253
            && domain.matches("[a-z0-9](?:[a-z0-9-]*[a-z0-9])?(?:\\.[a-z0-9](?:[a-z0-9-]*[a-z0-9])?)+");
    }
}
