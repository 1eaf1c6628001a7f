// Stand-in for media3's DrmSessionEventListener under its renamed name.
package drm;

import source.PeriodId;

/** Receives DRM session events. */
public interface DrmEventListener {

    /** onDrmSessionManagerError: the DRM session manager failed. */
    void onDrmError(int windowIndex, PeriodId periodId, Exception error);
}
