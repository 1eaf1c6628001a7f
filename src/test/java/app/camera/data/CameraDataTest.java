package app.camera.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CameraDataTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void installIdIsKeptWhileValidAndReplacedWhenMalformed() throws Exception {
        File dir = folder.newFolder();
        String id = InstallIdProvider.getOrCreateInstallId(dir);
        // The id is "camera-i:" followed by 32 lowercase hex digits.
        assertTrue(id, id.matches("camera-i:[0-9a-f]{32}"));
        // A valid stored id is returned again, not regenerated.
        assertEquals(id, InstallIdProvider.getOrCreateInstallId(dir));

        File file = new File(dir, "camera-install-id");
        // A malformed id in the file is replaced, and the new one is written back to the same
        // file.
        Files.write(file.toPath(), "camera-i:XYZ".getBytes(StandardCharsets.UTF_8));
        String replaced = InstallIdProvider.getOrCreateInstallId(dir);
        assertNotEquals("camera-i:XYZ", replaced);
        assertEquals(replaced, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void integerFieldsAcceptNumbersAndNumericStrings() {
        // Keys are unquoted here, so the parser accepts lenient JSON.
        R4.y body = (R4.y) JsonFieldReader.json.a("{a: 7, b: \" 42 \", c: \"x\", d: [1], e: 2.5}", R4.p_2.a);
        assertEquals(Integer.valueOf(7), JsonFieldReader.number(body, "a"));
        // Numeric strings count after trimming; other strings, arrays, fractions and missing keys
        // give null.
        assertEquals(Integer.valueOf(42), JsonFieldReader.number(body, "b"));
        assertNull(JsonFieldReader.number(body, "c"));
        assertNull(JsonFieldReader.number(body, "d"));
        assertNull(JsonFieldReader.number(body, "e"));
        assertNull(JsonFieldReader.number(body, "missing"));
    }

    @Test
    public void lookupsFallBackToDefault() {
        // Unknown values fall back to DEFAULT; names match case-sensitively and null is accepted.
        assertEquals(Archive.GIB_32, QualityLookup.fromValue(32));
        assertEquals(Archive.DEFAULT, QualityLookup.fromValue(3));
        assertEquals(BitrateMode.ECO, LensLookup.fromName("ECO"));
        assertEquals(BitrateMode.DEFAULT, LensLookup.fromName("eco"));
        assertEquals(BitrateMode.DEFAULT, LensLookup.fromName(null));
    }
}
