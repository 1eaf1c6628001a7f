/*
 * Holds what MediaCopier.probeTracks found: its still-open extractor, which the receiver must
 * release, one format per audio or video mime type in track order, and the video rotation if there
 * is one.
 */
package app.camera;

import android.media.MediaExtractor;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TrackInfo {
    public final MediaExtractor extractor;
    public final Map tracks;
    public final Integer rotationDegrees;

    public TrackInfo(MediaExtractor extractor, LinkedHashMap tracks, Integer rotationDegrees) {
        this.extractor = extractor;
        this.tracks = tracks;
        this.rotationDegrees = rotationDegrees;
    }
}
