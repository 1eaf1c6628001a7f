package app.camera.data;

import json.JsonFormat;

/**
 * The JSON format of the camera's recordings listing: SegmentJson's format under this name.
 */
public final class RecordingsParser {
    /**
     * Built on SegmentJson's parser, so the two read replies alike.
     */
    public static final JsonFormat json = new JsonFormat(SegmentJson.json.json);

    private RecordingsParser() {
    }
}
