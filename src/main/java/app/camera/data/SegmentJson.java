package app.camera.data;

import com.lanmevia.camera.data.RecordingsDto;

import java.util.List;

/**
 * Reads a camera's recordings reply ({segments, recording}) from the bridge: the segments.
 */
public final class SegmentJson {
    /** The parser; replies may carry fields this version does not know. */
    public static final R4.r_2 json = F.g_2.b(builder -> {
        ((R4.h) builder).c = true;
        return f4.y.a;
    });

    private SegmentJson() {
    }

    /** The segments of a recordings reply. */
    public static List parseSegments(String text) {
        // Returns only the segments list; the reply's recording field is dropped. The list is
        // untyped, so callers cast its elements.
        return ((RecordingsDto) json.a(text, RecordingsDto.Companion.serializer())).segments;
    }
}
