// Stand-in for androidx.camera.core.impl.SessionConfig.BaseBuilder under its renamed name.
package C;

import java.util.ArrayList;
import java.util.List;

/** Builds a capture session's config; b is the capture config builder, f the repeating callbacks. */
public class n0_2 {
    public final CaptureBuilder b = new CaptureBuilder();
    public final List<Object> f = new ArrayList<>();

    /** CaptureConfig.Builder; e holds its capture callbacks. */
    public static class CaptureBuilder {
        public final List<Object> e = new ArrayList<>();
    }
}
