package com.lanmevia.camera.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lanmevia.camera.viewer.CameraDto;
import com.lanmevia.camera.viewer.CamerasResponse;
import java.util.Arrays;
import java.util.Collections;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The DTOs go through kotlinx.serialization with the serializers their files hold. */
public class DtoSerializationTest {
    /**
     * Json.Default leaves out values equal to their defaults when encoding, so empty DTOs encode
     * as "{}".
     */
    private static final Json JSON = Json.Default;

    /**
     * The serializers are raw KSerializer here, so callers cast the decoded value.
     */
    private static Object decode(KSerializer serializer, String text) {
        return JSON.decodeFromString(serializer, text);
    }

    private static String encode(KSerializer serializer, Object value) {
        return JSON.encodeToString(serializer, value);
    }

    @Test
    public void recordingsRoundTripAndDefaults() {
        RecordingsDto dto = (RecordingsDto) decode(RecordingsDto.Companion.serializer(),
                "{\"segments\":[{\"file\":\"seg_1.mp4\",\"startMs\":1,\"bytes\":20,\"durMs\":3}],\"recording\":true}");
        assertTrue(dto.recording);
        assertEquals(Collections.singletonList(new SegmentDto("seg_1.mp4", 1, 20, 3)), dto.segments);
        assertEquals(dto, decode(RecordingsDto.Companion.serializer(), encode(RecordingsDto.Companion.serializer(), dto)));

        // Every field of RecordingsDto has a default, so an empty object decodes: recording false
        // and no segments.
        RecordingsDto empty = (RecordingsDto) decode(RecordingsDto.Companion.serializer(), "{}");
        assertFalse(empty.recording);
        assertTrue(empty.segments.isEmpty());
        assertEquals("{}", encode(RecordingsDto.Companion.serializer(), empty));
    }

    @Test
    public void segmentNeedsAllFields() {
        try {
            // durMs has no default, so leaving it out fails decoding, and the message names the
            // field.
            decode(SegmentDto.Companion.serializer(), "{\"file\":\"a\",\"startMs\":1,\"bytes\":2}");
            fail("durMs is required");
        } catch (SerializationException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("durMs"));
        }
    }

    @Test
    public void pairResponseFieldsAreOptional() {
        // An explicit null and a missing key both give null.
        PairResponse pair = (PairResponse) decode(PairResponse.Companion.serializer(), "{\"token\":\"t1\",\"fingerprint\":null}");
        assertEquals("t1", pair.token);
        assertNull(pair.deviceId);
        assertNull(pair.fingerprint);
        // deviceId and fingerprint are null, equal to their defaults, so they are not written.
        assertEquals("{\"token\":\"t1\"}", encode(PairResponse.Companion.serializer(), pair));
    }

    @Test
    public void camerasDecodeWithDefaults() {
        CamerasResponse response = (CamerasResponse) decode(CamerasResponse.Companion.serializer(),
                "{\"cameras\":[{\"cameraId\":\"c1\"},{\"cameraId\":\"c2\",\"name\":\"Door\",\"online\":true,\"lastSeenMs\":5,\"video\":\"tls\"}]}");
        assertEquals(Arrays.asList(new CameraDto(1, "c1", null, false, 0, null), new CameraDto(31, "c2", "Door", true, 5, "tls")), response.cameras);
        // c1 has no name in the JSON, and it decodes to the empty string.
        assertEquals("", ((CameraDto) response.cameras.get(0)).name);
        assertEquals(response, decode(CamerasResponse.Companion.serializer(), encode(CamerasResponse.Companion.serializer(), response)));
        // A missing cameras key gives an empty list.
        assertTrue(((CamerasResponse) decode(CamerasResponse.Companion.serializer(), "{}")).cameras.isEmpty());
    }
}
