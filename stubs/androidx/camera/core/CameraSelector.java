// Stand-in for androidx.camera.core.CameraSelector (a device: see StandInCamera).
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks cameras by the way their lens faces.
 */
public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
    public static final int LENS_FACING_EXTERNAL = 2;

    public static final CameraSelector DEFAULT_BACK_CAMERA = new Builder().requireLensFacing(LENS_FACING_BACK).build();
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new Builder().requireLensFacing(LENS_FACING_FRONT).build();

    /** The lens facing asked for, or null for any camera. */
    private final Integer lensFacing;

    private CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** The cameras among the given ones that this selector accepts, in the same order. */
    public List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
        List<CameraInfo> accepted = new ArrayList<>();
        for (CameraInfo info : cameraInfos) {
            if (lensFacing == null || info.getLensFacing() == lensFacing) {
                accepted.add(info);
            }
        }
        return accepted;
    }

    /** Builds a selector. */
    public static final class Builder {
        private Integer lensFacing;

        /** Accepts only cameras whose lens faces this way. */
        public Builder requireLensFacing(int lensFacing) {
            // A second call replaces the first here; CameraX adds both filters, so no camera
            // passes.
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
