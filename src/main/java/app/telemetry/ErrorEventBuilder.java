/*
 * Turns crash events into size-bounded JSON for upload. sanitizeEvent cleans the message, stack
 * and where fields, fingerprint derives a 16-hex-character grouping key, toEventJson assembles the
 * event object, and trimToLimit shrinks it under 49152 UTF-8 bytes. buildBatch then concatenates
 * serialized events with drop counters into one payload. The methods share no mutable state; the
 * two static patterns are only read by normalizeUserId and normalizeRelease. toEventJson copies
 * message and stack as given, and buildBatch appends event strings verbatim, so cleaning and
 * trimming must happen before those calls.
 */
package app.telemetry;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * يبني أحداث الأخطاء بصيغة JSON: تعقيم الحقول، بصمة لتجميع الأحداث المتماثلة، قص الحجم، وتجميع الأحداث في دُفعة.
 * tags كائن مسطّح عدده ≤10 والقيم نصوص ≤100، و"where" يُوضع أولًا.
 */
public abstract class ErrorEventBuilder {

    /**
     * Pattern that normalizeUserId checks through d; a user id failing it leaves the event without
     * a user object.
     */
    public static final B4.f_2 userIdPattern = new B4.f_2("");

    /**
     * Pattern that normalizeRelease checks the lowercased value against; a failing value makes
     * toEventJson write an explicit JSON null for release.
     */
    public static final B4.f_2 releasePattern = new B4.f_2("");

    /** تجزئة مستقرة لتجميع الأحداث المتماثلة — SHA-256 → أول 16 خانة هكس. */
    public static String fingerprint(String app, CrashEvent evt) {
        // Each kind picks its own key parts, so events of different kinds never share a key prefix
        // beyond the app.
        String kind = evt.kind;
        String zero = String.valueOf(0);
        String message = evt.message;
        String idPart;
        // For http the parts are fixed apart from app, so every http event of one app hashes to
        // the same key.
        if (Objects.equals(kind, "http")) {
            String[] parts = new String[5];
            parts[0] = app;
            parts[1] = "http";
            parts[2] = "".toUpperCase(Locale.ROOT);
            parts[3] = Sanitizer.redactUrl("");
            parts[4] = zero;
            idPart = g4.l_2.v0(kotlin.collections.CollectionsKt.listOf(parts), "|", null, null, null, 62);
        } else if (Objects.equals(kind, "cors") || Objects.equals(kind, "auth")) {
            String upperPart = "".toUpperCase(Locale.ROOT);
            String normalizedPart = Sanitizer.redactUrl("");
            String messagePart = Fingerprints.normalizeMessage("");
            // يُقصّ إلى 64 نقطة رمزية دون كسر الأزواج البديلة
            if (messagePart.codePointCount(0, messagePart.length()) > 64) {
                // offsetByCodePoints counts surrogate pairs as one unit, so 70 emoji (140 chars)
                // are cut at char index 128 rather than 64.
                messagePart = messagePart.substring(0, messagePart.offsetByCodePoints(0, 64));
            }
            idPart = g4.l_2.v0(kotlin.collections.CollectionsKt.listOf(new String[]{app, kind, upperPart, normalizedPart, zero, messagePart}), "|", null, null, null, 62);
        } else if (Objects.equals(kind, "console")) {
            idPart = g4.l_2.v0(kotlin.collections.CollectionsKt.listOf(new String[]{app, "console", Fingerprints.normalizeMessage(message)}), "|", null, null, null, 62);
        } else if (Objects.equals(kind, "bugreport")) {
            idPart = g4.l_2.v0(kotlin.collections.CollectionsKt.listOf(new String[]{app, "bugreport", ""}), "|", null, null, null, 62);
        } else {
            String msg = message != null ? message : "";
            String stack = evt.stack;
            String stackRaw = stack != null ? stack : "";
            // Unless the message passes the "Script error" check and parseStack finds no frame,
            // the key uses name, normalized message and up to three parsed frames joined by ";".
            // Otherwise all such events collapse into one "script-error" key per app.
            if (!B4.q_2.s0(B4.i_2.Q0(msg).toString(), "Script error", false) || !Fingerprints.parseStack(stackRaw, 1).isEmpty()) {
                String[] parts = new String[5];
                parts[0] = app;
                String name = evt.name;
                parts[1] = name != null ? name : "";
                parts[2] = Fingerprints.normalizeMessage(msg);
                parts[3] = g4.l_2.v0(Fingerprints.parseStack(stackRaw, 3), ";", null, null, null, 62);
                parts[4] = "";
                idPart = g4.l_2.v0(kotlin.collections.CollectionsKt.listOf(parts), "|", null, null, null, 62);
            } else {
                idPart = g4.l_2.v0(kotlin.collections.CollectionsKt.listOf(new String[]{app, "script-error", ""}), "|", null, null, null, 62);
            }
        }
        String raw = idPart;
        MessageDigest digest;
        try {
            // SHA-256 is a required JDK algorithm, so this catch only satisfies the checked
            // signature.
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw rethrow(e);
        }
        byte[] bytes = raw.getBytes(kotlin.text.Charsets.UTF_8);
        byte[] bytes2 = digest.digest(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes2) {
            // The b & 255 mask turns the signed byte into 0..255 before formatting, so byte -1 is
            // treated as 255 rather than a negative number.
            sb.append(String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(b & 255)}, 1)));
        }
        String hex = sb.toString();
        // Only the first 16 characters of the hex digest form the key, keeping it short while
        // still derived from every part.
        String substring = hex.substring(0, 16);
        return substring;
    }

    /** يبني حدث bugreport من نص المستخدم: الرسالة = أول سطر غير فارغ (≤300)، أو "BugReport" إن لم يوجد. */
    public static CrashEvent bugReportEvent(String text) {
        A4.i_2 lines = B4.i_2.D0(B4.i_2.Q0(text).toString());
        Iterator iterator = ((A4.j_2) lines.b).iterator();
        String firstLine = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            String line = (String) ((s4.c_2) lines.c).c(iterator.next());
            if (!B4.q_2.n0(line)) {
                firstLine = line;
                break;
            }
        }
        // Without a usable line the message falls back to "BugReport"; either way it is capped at
        // 300 by P0.
        String msg = B4.i_2.P0(firstLine != null ? B4.i_2.Q0(firstLine).toString() : "BugReport", 300);
        return new CrashEvent("bugreport", "error", true, "manual", "BugReport", msg, null, null, null, 768);
    }

    /** يحوّل CrashEvent إلى حدث JSON (tags كائن مسطّح ≤10، القيم ≤100). */
    public static JSONObject toEventJson(DeviceInfo info, CrashEvent evt, String fingerprint, String brand, String id, long occurredAt, String sessionId, int sessionSeq, String userId, String lang, String runtimeExtra, Boolean online, List<Breadcrumb> breadcrumbs) {
        try {
            JSONObject root = new JSONObject().put("", 1).put("", id).put("", occurredAt).put("app", info.app).put("brand", brand).put("env", info.env);
            String releaseSha = normalizeRelease(info.sha);
            // The root object is reused as the event, so every later put lands on the same JSON
            // object that is returned.
            JSONObject event = root.put("release", releaseSha != null ? new JSONObject().put("sha", releaseSha) : JSONObject.NULL).put("kind", evt.kind).put("level", evt.level).put("handled", evt.handled).put("mechanism", evt.mechanism);
            String msg = evt.message;
            String name = evt.name;
            String stack = evt.stack;
            // An error block appears only when at least one of name, message or stack exists; a
            // missing name becomes "Error" and a missing message an empty string.
            if (name != null || msg != null || stack != null) {
                JSONObject errJson = new JSONObject().put("name", name == null ? "Error" : name).put("message", msg == null ? "" : msg);
                // An empty stack is left out instead of being sent as an empty string.
                if (stack != null && stack.length() != 0) {
                    errJson.put("stack", stack);
                }
                event.put("error", errJson);
            }
            event.put("session", new JSONObject().put("", sessionId).put("seq", sessionSeq));
            String validUserId = normalizeUserId(userId);
            if (validUserId != null) {
                // Only an id that passes normalizeUserId is sent; otherwise the user key is
                // absent.
                event.put("user", new JSONObject().put("", validUserId));
            }
            // User agent and device go through redaction before truncation, so the 200 and 80 caps
            // apply to already-redacted text.
            JSONObject runtimeObj = new JSONObject().put("", Sanitizer.truncate(Sanitizer.redactText(Sanitizer.instance, info.userAgent, false, true, 2), 200)).put("platform", "android").put("appVersion", Sanitizer.truncate(info.appVersion, 40)).put("appBuild", info.appBuild).put("flavor", info.flavor).put("", Sanitizer.truncate(info.os, 20)).put("osApi", info.osApi).put("device", Sanitizer.truncate(Sanitizer.redactText(Sanitizer.instance, info.device, false, true, 2), 80));
            if (lang != null) {
                runtimeObj.put("lang", Sanitizer.truncate(lang, 35));
            }
            if (runtimeExtra != null) {
                runtimeObj.put("", Sanitizer.truncate(runtimeExtra, 64));
            }
            if (online != null) {
                runtimeObj.put("online", online.booleanValue());
            }
            event.put("runtime", runtimeObj);
            if (!breadcrumbs.isEmpty()) {
                List<Breadcrumb> crumbs = g4.l_2.D0(40, breadcrumbs);
                JSONArray ja = new JSONArray();
                for (Breadcrumb bc : crumbs) {
                    JSONObject jo = new JSONObject().put("", bc.timestamp).put("type", bc.type).put("msg", bc.message);
                    Map data = bc.data;
                    if (data != null) {
                        // An empty data map is treated like a missing one, so the breadcrumb
                        // carries no data key at all.
                        if (data.isEmpty()) {
                            data = null;
                        }
                        if (data != null) {
                            jo.put("data", JSONObject.wrap(data));
                        }
                    }
                    ja.put(jo);
                }
                event.put("breadcrumbs", ja);
            }
            Map tags = evt.tags;
            JSONObject tagsObj = new JSONObject();
            String where = evt.where;
            // The where field is written first so it counts toward the ten-tag cap before any
            // other tag.
            if (where != null && where.length() != 0) {
                tagsObj.put("where", where);
            }
            Map withoutWhere = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) tags.entrySet()) {
                // Tag keys that match "where" after Q0 are dropped here, so evt.where stays the
                // only source for that tag.
                if (!Objects.equals(B4.i_2.Q0((String) entry.getKey()).toString(), "where")) {
                    withoutWhere.put(entry.getKey(), entry.getValue());
                }
            }
            Map filtered = Sanitizer.instance.sanitizeMap(withoutWhere, 1);
            for (Map.Entry en : (Set<Map.Entry>) filtered.entrySet()) {
                String k = (String) en.getKey();
                Object v = en.getValue();
                // The cap is checked before each insert and includes where, so with where set at
                // most nine other tags survive.
                if (tagsObj.length() >= 10) {
                    break;
                }
                // Entries keyed "[truncated]" and null values are skipped and do not use up any of
                // the ten slots.
                if (!Objects.equals(k, "[truncated]") && v != null) {
                    if ((v instanceof Map) || (v instanceof List)) {
                        // Nested maps and lists are wrapped so that toString yields JSON text
                        // instead of Java collection syntax before the 100-character cap.
                        v = JSONObject.wrap(v);
                    }
                    tagsObj.put(k, Sanitizer.truncate(v.toString(), 100));
                }
            }
            if (tagsObj.length() != 0) {
                event.put("tags", tagsObj);
            }
            event.put("", fingerprint);
            return event;
        } catch (JSONException e) {
            // JSONException is checked; rethrow passes it on unchanged without declaring it.
            throw rethrow(e);
        }
    }

    /** يعقّم الرسالة والـ stack (≤50 سطرًا) وموضع الحدث "where" ويقصّها. */
    public static CrashEvent sanitizeEvent(CrashEvent evt) {
        // The message is sanitized first and then capped at 2048 characters, so the cap counts the
        // redacted text.
        String messageSanitized = evt.message != null ? Sanitizer.truncate(Sanitizer.instance.sanitizeString(evt.message), 2048) : null;
        // Phone numbers are replaced with "[phone]" after redaction, and the rebuilt stack is
        // finally capped at 16384 characters.
        String stackSanitized = evt.stack != null ? Sanitizer.truncate(g4.l_2.v0(g4.l_2.C0(B4.i_2.J0(Sanitizer.PHONE_PATTERN.e(Sanitizer.redactText(Sanitizer.instance, evt.stack, true, false, 4), "[phone]"), new char[]{}), 50), "\n", null, null, null, 62), 16384) : null;
        String whereSanitized = evt.where != null ? Sanitizer.truncate(Sanitizer.instance.sanitizeString(B4.i_2.Q0(evt.where).toString()), 100) : null;
        // A where that ends up empty becomes null, which makes toEventJson omit the where tag.
        if (whereSanitized != null && whereSanitized.length() <= 0) {
            whereSanitized = null;
        }
        return CrashEvent.copyWith(evt, messageSanitized, stackSanitized, whereSanitized, null, 287);
    }

    /** يقصّ الحدث إلى ≤ 49152 بايت: حذف breadcrumbs قديمة → قص stack → قص message، وإلا يُرجع null. */
    public static JSONObject trimToLimit(JSONObject ev) {
        try {
            // 49152 bytes is 48 KiB; an event already within it is returned untouched.
            if (utf8Size(ev) <= 49152) {
                return ev;
            }
            while (utf8Size(ev) > 49152) {
                JSONArray bcs = ev.optJSONArray("breadcrumbs");
                if (bcs == null) {
                    break;
                }
                // With one breadcrumb or none left, halving would not shrink the array, so the key
                // is removed and the loop ends.
                if (bcs.length() <= 1) {
                    ev.remove("breadcrumbs");
                    break;
                }
                JSONArray kept = new JSONArray();
                // Keeps the tail after the midpoint: with 40 entries, indices 21 to 39 stay,
                // leaving 19, and the loop repeats while still too large.
                for (int i = (bcs.length() / 2) + 1; i < bcs.length(); i++) {
                    kept.put(bcs.get(i));
                }
                ev.put("breadcrumbs", kept);
            }
            JSONObject err = ev.optJSONObject("error");
            // The stack is shortened only when dropping breadcrumbs was not enough, and before the
            // message is touched.
            if (utf8Size(ev) > 49152 && err != null && err.has("stack")) {
                String s = err.getString("stack");
                List keptLines = g4.l_2.C0(B4.i_2.J0(s, new char[]{}), 5);
                err.put("stack", g4.l_2.v0(keptLines, "\n", null, null, null, 62));
            }
            if (utf8Size(ev) > 49152 && err != null) {
                String message = err.optString("message");
                Sanitizer sanitizer = Sanitizer.instance;
                // The message cap of 512 is the last step; if the event still exceeds the limit
                // the caller gets null.
                err.put("message", Sanitizer.truncate(message, 512));
            }
            if (utf8Size(ev) > 49152) {
                return null;
            }
            return ev;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * Counts encoded bytes, not chars: "مرحبا" is 5 chars but 10 UTF-8 bytes, so non-ASCII text
     * reaches the limit sooner.
     */
    public static int utf8Size(JSONObject ev) {
        String json = ev.toString();
        byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
        return bytes.length;
    }

    /**
     * يبني نص دُفعة الأحداث.
     * Format: {"v":1,"sdk":"sampleco-android-et/1","sentAt":<sentAt>,"events":[...],"dropped":{...}}
     */
    public static String buildBatch(ArrayList<String> eventJson, long sentAt, int dropReasonDup, int dropReasonRate, int dropReasonSize, Map<String, Integer> ingestRejected) {
        StringBuilder sb = new StringBuilder();
        sb.append("{\"v\":1,\"sdk\":\"sampleco-android-et/1\",\"sentAt\":");
        sb.append(sentAt);
        sb.append(",\"events\":[");
        int idx = 0;
        for (Object item : eventJson) {
            int index = idx + 1;
            // Guards against the index wrapping past Integer.MAX_VALUE; the throw null only
            // satisfies flow analysis.
            if (idx < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String eventJsonStr = (String) item;
            // A comma goes before every event except the first, so the array stays valid JSON for
            // any count, including zero.
            if (idx > 0) {
                sb.append(',');
            }
            sb.append(eventJsonStr);
            idx = index;
        }
        sb.append(']');
        Map<String, Integer> keptRejected = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> entry : ingestRejected.entrySet()) {
            String key = entry.getKey();
            if (entry.getValue().intValue() > 0 && key.length() > 0
                    && !kotlin.collections.SetsKt.setOf(new String[]{"", "rate", "size"}).contains(key)) {
                keptRejected.put(entry.getKey(), entry.getValue());
            }
        }
        // TreeMap orders reasons by key, so the same counts always serialize in the same order.
        Map<String, Integer> sortedRejected = new TreeMap<>(keptRejected);
        // The dropped block appears only if some count is non-zero, e.g. dup=2 with {"schema":3}
        // gives ,"dropped":{"dup":2,"rate":0,"size":0,"schema":3}.
        if (dropReasonDup + dropReasonRate + dropReasonSize > 0 || !sortedRejected.isEmpty()) {
            sb.append(",\"dropped\":{\"dup\":");
            sb.append(dropReasonDup);
            sb.append(",\"rate\":");
            sb.append(dropReasonRate);
            sb.append(",\"size\":");
            sb.append(dropReasonSize);
            for (Map.Entry<String, Integer> entry : sortedRejected.entrySet()) {
                String reason = entry.getKey();
                int count = entry.getValue().intValue();
                sb.append(',');
                // quote escapes the reason, so a key containing quotes or backslashes cannot break
                // the JSON.
                sb.append(JSONObject.quote(reason));
                sb.append(':');
                sb.append(count);
            }
            sb.append('}');
        }
        sb.append('}');
        String str = sb.toString();
        return str;
    }

    public static String normalizeRelease(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = B4.i_2.Q0(value).toString();
        if (trimmed == null) {
            return null;
        }
        // The value is lowercased before matching, so upper- and lower-case input are judged
        // alike.
        String it = trimmed.toLowerCase(Locale.ROOT);
        if (!releasePattern.d(it)) {
            return null;
        }
        return B4.i_2.P0(it, 12);
    }

    public static String normalizeUserId(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = B4.i_2.Q0(value).toString();
        // No lowercasing here, unlike normalizeRelease: the id must pass userIdPattern as written.
        if (trimmed == null || !userIdPattern.d(trimmed)) {
            return null;
        }
        return trimmed;
    }

    /** يعيد رمي استثناء مُتحقَّق منه دون التصريح به في التوقيع. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic inference makes the checked exception pass as unchecked; callers write throw
        // rethrow(e) so the compiler sees the branch end, though nothing is ever returned.
        throw (T) thrown;
    }
}
