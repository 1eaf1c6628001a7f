package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ApkInfoParserTest {
    private static final String SHA = "ABCDEF0123456789abcdef0123456789ABCDEF0123456789abcdef0123456789";

    private static String apps(String entry) {
        return "{\"apps\":{\"camera\":" + entry + "}}";
    }

    @Test
    public void parsesPublishedApk() {
        // The file name has spaces and the hash is mixed case. The expected value has the name
        // trimmed and the hash lower-cased.
        PublishedApk apk = ApkInfoParser.parseApkInfo(apps("{\"file\":\" cam-1.2.apk \",\"versionCode\":42,"
                + "\"versionName\":\"1.2\",\"sizeBytes\":1000,\"sha256\":\"" + SHA + "\"}"), "camera", "updates.example");
        assertEquals(new PublishedApk("camera", "cam-1.2.apk", 42, "1.2", 1000, SHA.toLowerCase(), "updates.example"), apk);
    }

    @Test
    public void fillsMissingOptionalFields() {
        // A negative size reads as 0, and a 4-character sha256 reads as empty. With no
        // versionName, the versionCode is used as text ("7").
        PublishedApk apk = ApkInfoParser.parseApkInfo(apps("{\"file\":\"a.apk\",\"versionCode\":7,\"sizeBytes\":-5,\"sha256\":\"12ab\"}"),
                "camera", "h.example");
        assertEquals("7", apk.versionName);
        assertEquals(0, apk.sizeBytes);
        assertEquals("", apk.sha256);
    }

    @Test
    public void rejectsBadInput() {
        // Each bad input gives null rather than throwing: text that is not JSON, no entry for the
        // app, a path in the file name, a name that does not end in .apk, and a versionCode of 0.
        assertNull(ApkInfoParser.parseApkInfo("not json", "camera", "h.example"));
        assertNull(ApkInfoParser.parseApkInfo("{\"apps\":{}}", "camera", "h.example"));
        assertNull(ApkInfoParser.parseApkInfo(apps("{\"file\":\"../evil.apk\",\"versionCode\":3}"), "camera", "h.example"));
        assertNull(ApkInfoParser.parseApkInfo(apps("{\"file\":\"a.zip\",\"versionCode\":3}"), "camera", "h.example"));
        assertNull(ApkInfoParser.parseApkInfo(apps("{\"file\":\"a.apk\",\"versionCode\":0}"), "camera", "h.example"));
    }
}
