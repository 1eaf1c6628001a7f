package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SanitizerTest {
    private final Sanitizer sanitizer = Sanitizer.instance;

    @Test
    public void masksSecretsInText() {
        String out = sanitizer.sanitizeString("mail bob@example.com auth Bearer abcdefgh12345678 jwt "
                + "eyJhbGciOi.eyJzdWIiOi.c2lnbmF0dXJl card 4111 1111 1111 1111 ip 10.0.0.12 id "
                + "0123456789abcdef0123456789abcdef");
        assertTrue(out, out.contains("[email]"));
        assertTrue(out, out.contains("Bearer [token]"));
        assertTrue(out, out.contains("[jwt]"));
        assertTrue(out, out.contains("[card]"));
        assertTrue(out, out.contains("[ip]"));
        assertTrue(out, out.contains("[hex]"));
        // Each raw fragment must be gone, not only tagged next to it.
        for (String secret : new String[]{"bob@", "abcdefgh1234", "eyJhbG", "4111", "10.0.0.12", "0123456789abcdef"}) {
            assertFalse(out, out.contains(secret));
        }
    }

    @Test
    public void masksPhonesAndKeepsShortNumbers() {
        assertEquals("call [phone] now", sanitizer.sanitizeString("call +1 (555) 123-4567 now"));
        assertEquals("dial [phone]", sanitizer.sanitizeString("dial tel:+15551234567"));
        // Four digits alone are not taken for a phone number.
        assertEquals("took 1234 ms", sanitizer.sanitizeString("took 1234 ms"));
        // keepUuid skips only IPv4 masking.
        assertEquals("at 10.0.0.1", Sanitizer.redactText(sanitizer, "at 10.0.0.1", false, true, 0));
    }

    @Test
    public void redactsSensitiveKeysAndUrls() {
        Map<String, Object> in = new LinkedHashMap<>();
        in.put("password", "hunter2");
        in.put("userEmail", "x");
        in.put("message", "hi");
        in.put("count", 3);
        in.put("cameraSegmentUploadRetryDestinationHostAccessToken", "abc");
        // A blank key is dropped, and no empty key is left in its place.
        in.put(" ", "dropped");
        in.put("url", "https://u:p@host.example/users/12345/f47ac10b-58cc-4372-a567-0e02b2c3d479?q=1#x");
        Map out = sanitizer.sanitizeMap(in, 0);
        assertEquals("[redacted]", out.get("password"));
        assertEquals("[redacted]", out.get("userEmail"));
        // "message" counts as a sensitive key, so its value is redacted too.
        assertEquals("[redacted]", out.get("message"));
        assertEquals(3, out.get("count"));
        // Keys are cut to 40 characters; a sensitive word past the cut still redacts the value.
        assertEquals("[redacted]", out.get("cameraSegmentUploadRetryDestinationHostA"));
        assertFalse(out.containsKey(" ") || out.containsKey(""));
        // Userinfo, query and fragment are removed; a numeric segment becomes :n and a UUID :uuid.
        assertEquals("https://host.example/users/:n/:uuid", out.get("url"));
    }

    @Test
    public void enforcesSizeLimits() {
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 30; i++) longText.append("word ");
        // 30 × "word " is 150 characters, cut to 100.
        assertEquals(100, ((String) sanitizer.sanitizeValue(0, longText.toString())).length());
        List<Integer> items = new ArrayList<>();
        for (int i = 0; i < 53; i++) items.add(i);
        List out = (List) sanitizer.sanitizeValue(0, items);
        // Of 53 items the first 50 are kept, plus a "[+3]" marker: 51.
        assertEquals(51, out.size());
        assertEquals("[+3]", out.get(50));
        // At depth 4 a container is replaced by "[deep]".
        assertEquals("[deep]", sanitizer.sanitizeValue(4, items));
        // NaN becomes null.
        assertEquals(null, sanitizer.sanitizeValue(0, Double.NaN));
        // A cut at 3 would split the surrogate pair, so it stops at 2.
        assertEquals("ab", Sanitizer.truncate("ab\uD83D\uDE00", 3));
    }
}
