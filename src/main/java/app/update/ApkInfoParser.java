/*
 * Turns a JSON document into a PublishedApk for one application key, or returns null. The document
 * is parsed, the entry is looked up under "apps", and then file name, version code, version name,
 * size and checksum are checked or normalised. A bad document, a missing entry, a file name that
 * fails the pattern, or a non-positive versionCode each give null. Other fields are corrected
 * rather than rejected.
 */
package app.update;

import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

import kotlin.ranges.RangesKt;

/** Разбирает JSON с описанием опубликованных APK: запись приложения берётся из объекта "apps". */
public abstract class ApkInfoParser {

    public static final Set storePackages = kotlin.collections.SetsKt.setOf(new String[]{
            "com.android.vending",
            "ru.vk.store",
            "com.huawei.appmarket",
            "com.sec.android.app.samsungapps",
            "com.xiaomi.market",
            "com.xiaomi.mipicks",
            "com.amazon.venezia",
            "com.heytap.market",
            "com.bbk.appstore"
    });

    public static final Set restrictedCountries = kotlin.collections.SetsKt.setOf(new String[]{
            "RU", "BY", "KZ", "KG", "UZ", "TJ", "AM", "AZ"
    });

    public static final kotlin.text.Regex hostPattern = new kotlin.text.Regex("^[a-z0-9.-]+\\.[a-z]{2,}$");
    /**
     * Allows only letters, digits, dot, underscore and hyphen before ".apk", so a matching name
     * cannot contain a path separator.
     */
    public static final kotlin.text.Regex apkNamePattern = new kotlin.text.Regex("^[A-Za-z0-9._-]+\\.apk$");
    /**
     * Exactly 64 hexadecimal characters in either case.
     */
    public static final kotlin.text.Regex sha256Pattern = new kotlin.text.Regex("^[0-9a-fA-F]{64}$");

    /**
     * host is checked only for null here and is copied into the result unvalidated.
     */
    public static PublishedApk parseApkInfo(String json, String appKey, String host) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "host");
        Object object;
        try {
            object = new JSONObject(json);
        } catch (Throwable e) {
            object = kotlin.ResultKt.createFailure(e);
        }
        // A parse failure becomes a failed Result, which maps to null here.
        JSONObject root = (JSONObject) (object instanceof kotlin.Result.Failure ? null : object);
        if (root == null) {
            return null;
        }
        org.json.JSONObject entry;
        org.json.JSONObject apps = root.optJSONObject("apps");
        if (apps != null) {
            entry = apps.optJSONObject(appKey);
        } else {
            entry = null;
        }
        if (entry == null) {
            return null;
        }
        // Surrounding whitespace is trimmed before the pattern check, so " a.apk " is accepted as
        // "a.apk".
        String fileName = kotlin.text.StringsKt.trim(entry.optString("file")).toString();
        if (!apkNamePattern.matches(fileName)) {
            return null;
        }
        // A missing or non-numeric versionCode reads as 0 and is rejected.
        long versionCode = entry.optLong("versionCode", 0L);
        if (versionCode <= 0L) {
            return null;
        }
        String sha256 = kotlin.text.StringsKt.trim(entry.optString("sha256")).toString();
        String versionName = kotlin.text.StringsKt.trim(entry.optString("versionName")).toString();
        // An empty version name falls back to the code; for example, versionCode 42 gives "42".
        if (versionName.length() == 0) {
            versionName = String.valueOf(versionCode);
        }
        // A missing or negative size becomes 0.
        long sizeBytes = RangesKt.coerceAtLeast(entry.optLong("sizeBytes", 0L), 0L);
        String sha256Lower;
        // A malformed hash does not reject the entry; it becomes an empty string. A valid one is
        // lowercased with Locale.ROOT, so "ABC…" and "abc…" compare equal.
        if (sha256Pattern.matches(sha256)) {
            Locale locale = Locale.ROOT;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            sha256Lower = sha256.toLowerCase(locale);
        } else {
            sha256Lower = "";
        }
        return new PublishedApk(appKey, fileName, versionCode, versionName, sizeBytes, sha256Lower, host);
    }

}
